package theme;

import style.ResourceColor;

public final class ColorSchemeAttrs extends BaseColorSchemeAttrs {
    /**
     * Each position maps to the BaseColorSchemeAttrs parameter with the same index. The ids are
     * not in ascending order, so sorting or reordering them assigns colors to the wrong
     * attributes.
     */
    public static final ColorSchemeAttrs DEFAULT = new ColorSchemeAttrs(new ResourceColor(2130968596), new ResourceColor(2130968586), new ResourceColor(2130968597), new ResourceColor(2130968587), new ResourceColor(2130968599), new ResourceColor(2130968588), new ResourceColor(2130968600), new ResourceColor(2130968589), new ResourceColor(2130968604), new ResourceColor(2130968593), new ResourceColor(2130968605), new ResourceColor(2130968594), new ResourceColor(2130968581), new ResourceColor(2130968582), new ResourceColor(2130968584), new ResourceColor(2130968585), new ResourceColor(2130968580), new ResourceColor(2130968583), new ResourceColor(2130968601), new ResourceColor(2130968590), new ResourceColor(2130968603), new ResourceColor(2130968592), new ResourceColor(2130968595), new ResourceColor(2130968591), new ResourceColor(2130968602), new ResourceColor(2130968598), new ResourceColor(2130968606));

    /**
     * All 27 arguments are passed through unchanged, in the same order, to the base constructor.
     */
    public ColorSchemeAttrs(ResourceColor attr1, ResourceColor attr2, ResourceColor attr3, ResourceColor attr4, ResourceColor attr5, ResourceColor attr6, ResourceColor attr7, ResourceColor attr8, ResourceColor attr9, ResourceColor attr10, ResourceColor attr11, ResourceColor attr12, ResourceColor attr13, ResourceColor attr14, ResourceColor attr15, ResourceColor attr16, ResourceColor attr17, ResourceColor attr18, ResourceColor attr19, ResourceColor attr20, ResourceColor attr21, ResourceColor attr22, ResourceColor attr23, ResourceColor attr24, ResourceColor attr25, ResourceColor attr26, ResourceColor attr27) {
        super(attr1, attr2, attr3, attr4, attr5, attr6, attr7, attr8, attr9, attr10, attr11, attr12, attr13, attr14, attr15, attr16, attr17, attr18, attr19, attr20, attr21, attr22, attr23, attr24, attr25, attr26, attr27);
    }
}
