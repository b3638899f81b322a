/*
 * Holds five public static int arrays of attribute ids, grouped under the names of the arrays.
 */
package app.attr;

/** @noinspection unused*/
public abstract class AttributeIds
{
    public static final int[] themeAttrs = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969243};
    public static final int[] layoutAttrs = new int[]{2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139};
    public static final int[] sizeAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969131, 2130969140, 2130969141, 2130969142, 2130969863};
    public static final int[] paddingAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first id also opens themeAttrs, so one attribute can sit in more than one group.
     */
    public static final int[] dividerAttrs = new int[]{16843173, 16844052};
}
