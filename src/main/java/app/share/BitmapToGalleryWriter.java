/*
 * Saves a Bitmap as a PNG into the shared images collection through MediaStore, written as a
 * coroutine lambda body. create builds a fresh instance that carries the same context and bitmap
 * and stores the scope in L$0. invoke calls create and then invokeSuspend, which does all the work
 * in one pass with no suspension point. invokeSuspend inserts a row, streams the compressed bytes
 * into it and deletes the row if writing throws; on API level Q or later it then clears the
 * pending flag and returns the new Uri.
 */
package app.share;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BitmapToGalleryWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope argument, then read back as a CoroutineScope at the start of
     * invokeSuspend.
     */
    public Object L$0;
    public final Context $context;
    public final Bitmap $bitmap;

    public BitmapToGalleryWriter(Context context, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$bitmap = bitmap;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each start keeps L$0 separate for each run.
        BitmapToGalleryWriter bitmapToGalleryWriter = new BitmapToGalleryWriter(this.$context, this.$bitmap, continuation);
        bitmapToGalleryWriter.L$0 = obj;
        return bitmapToGalleryWriter;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapToGalleryWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The pattern yields eight date digits, a dash and six time digits, so two saves within
        // the same second get the same display name. Locale.US keeps the digits ASCII whatever the
        // device locale is.
        String str = "solvolia-card-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".png";
        ContentResolver contentResolver = this.$context.getContentResolver();
        boolean scopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        // On Q and later the primary external volume is addressed by name; earlier releases use
        // the fixed external images Uri.
        Uri contentUri = scopedStorage ? MediaStore.Images.Media.getContentUri("external_primary") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", "image/png");
        if (scopedStorage) {
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/SolvoLia");
            // Marked pending so the half-written image stays hidden from other apps until the flag
            // is reset to 0 after the write.
            contentValues.put("is_pending", new Integer(1));
        }
        Uri insert = contentResolver.insert(contentUri, contentValues);
        // No row was created, so there is nothing to delete.
        if (insert == null) {
            return null;
        }
        Bitmap bitmap = this.$bitmap;
        // Holds the compress result, or a failure wrapping any error thrown while writing
        Object result;
        try {
            OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(insert);
            if (outputStreamOpenOutputStream == null) {
                result = null;
            } else {
                try {
                    // PNG is lossless, so the quality value of 100 has no effect. A false return
                    // is stored as a Boolean, not as a failure, and still leads to publishing the
                    // row.
                    result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStreamOpenOutputStream);
                } catch (Throwable th) {
                    // Closes the stream, attaching the pending error
                    CloseableKt.closeFinally(outputStreamOpenOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(outputStreamOpenOutputStream, null);
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Only a thrown error reaches this branch; the row is removed so no empty entry is left
        // behind.
        if (result instanceof Result.Failure) {
            contentResolver.delete(insert, null, null);
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Clearing first makes the update send just is_pending, leaving the name, type and
            // path unchanged.
            contentValues.clear();
            contentValues.put("is_pending", new Integer(0));
            contentResolver.update(insert, contentValues, null, null);
        }
        return insert;
    }
}
