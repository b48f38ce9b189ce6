package theme;

import androidx.glance.color.ColorProviders;
import androidx.glance.unit.ResourceColorProvider;

public final class ColorSchemeAttrs extends ColorProviders {
    /**
     * Each position maps to the ColorProviders parameter with the same index. The ids are
     * not in ascending order, so sorting or reordering them assigns colors to the wrong
     * attributes.
     */
    public static final ColorSchemeAttrs DEFAULT = new ColorSchemeAttrs(new ResourceColorProvider(2130968596), new ResourceColorProvider(2130968586), new ResourceColorProvider(2130968597), new ResourceColorProvider(2130968587), new ResourceColorProvider(2130968599), new ResourceColorProvider(2130968588), new ResourceColorProvider(2130968600), new ResourceColorProvider(2130968589), new ResourceColorProvider(2130968604), new ResourceColorProvider(2130968593), new ResourceColorProvider(2130968605), new ResourceColorProvider(2130968594), new ResourceColorProvider(2130968581), new ResourceColorProvider(2130968582), new ResourceColorProvider(2130968584), new ResourceColorProvider(2130968585), new ResourceColorProvider(2130968580), new ResourceColorProvider(2130968583), new ResourceColorProvider(2130968601), new ResourceColorProvider(2130968590), new ResourceColorProvider(2130968603), new ResourceColorProvider(2130968592), new ResourceColorProvider(2130968595), new ResourceColorProvider(2130968591), new ResourceColorProvider(2130968602), new ResourceColorProvider(2130968598), new ResourceColorProvider(2130968606));

    /**
     * All 27 arguments are passed through unchanged, in the same order, to the base constructor.
     */
    public ColorSchemeAttrs(ResourceColorProvider attr1, ResourceColorProvider attr2, ResourceColorProvider attr3, ResourceColorProvider attr4, ResourceColorProvider attr5, ResourceColorProvider attr6, ResourceColorProvider attr7, ResourceColorProvider attr8, ResourceColorProvider attr9, ResourceColorProvider attr10, ResourceColorProvider attr11, ResourceColorProvider attr12, ResourceColorProvider attr13, ResourceColorProvider attr14, ResourceColorProvider attr15, ResourceColorProvider attr16, ResourceColorProvider attr17, ResourceColorProvider attr18, ResourceColorProvider attr19, ResourceColorProvider attr20, ResourceColorProvider attr21, ResourceColorProvider attr22, ResourceColorProvider attr23, ResourceColorProvider attr24, ResourceColorProvider attr25, ResourceColorProvider attr26, ResourceColorProvider attr27) {
        super(attr1, attr2, attr3, attr4, attr5, attr6, attr7, attr8, attr9, attr10, attr11, attr12, attr13, attr14, attr15, attr16, attr17, attr18, attr19, attr20, attr21, attr22, attr23, attr24, attr25, attr26, attr27);
    }
}
