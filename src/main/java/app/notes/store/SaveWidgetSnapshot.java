package app.notes.store;

import com.solvolia.android.data.notes.NoteStore$WidgetSnapshotItem;

import java.util.ArrayList;

/**
 * Writes widgetItems under SNAPSHOT_KEY without first reading the stored value. Whatever was there
 * before is replaced by this list's encoding.
 */
public final class SaveWidgetSnapshot extends e1.i_2 implements l1.e_2 {
    public Object result;

    public final NoteStore repository;

    public final ArrayList widgetItems;

    public SaveWidgetSnapshot(NoteStore repository, ArrayList widgetItems, c1.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.widgetItems = widgetItems;
    }

    @Override public c1.d_2 create(Object receiver, c1.d_2 completion) {
        SaveWidgetSnapshot invokeSuspend = new SaveWidgetSnapshot(repository, widgetItems, completion);
        // The receiver becomes the settings object that invokeSuspend writes to.
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((SaveWidgetSnapshot) create(receiver, (c1.d_2) completion)).invokeSuspend(Y0.B_2.a);
    }

    @Override public Object invokeSuspend(Object result) {
        Y0.a_2.e(result);

        P.b_2 settings = (P.b_2) this.result;
        settings.d(NoteStore.SNAPSHOT_KEY, repository.json.b(
                new J1.c_2(NoteStore$WidgetSnapshotItem.Companion.serializer()), widgetItems));
        return Y0.B_2.a;
    }
}
