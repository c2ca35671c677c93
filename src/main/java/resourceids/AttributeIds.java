/*
 * Holds plain static int values with no logic. The fields are not final, so they are not
 * compile-time constants: readers fetch the current value at run time, and any code can reassign
 * them. Within each blank-line-separated run, the values rise in declaration order. The class is
 * abstract, which stops direct instantiation.
 */
package resourceids;

public abstract class AttributeIds {
    public static int attrIdA = 2130903042;
    public static int attrIdB = 2130903043;
    public static int attrIdC = 2130903045;
    public static int attrIdD = 2130903049;
    public static int attrIdE = 2130903050;
    public static int attrIdF = 2130903064;
    public static int attrIdG = 2130903068;
    public static int attrIdH = 2130903071;
    public static int attrIdI = 2130903072;
    public static int attrIdJ = 2130903077;
    public static int attrIdK = 2130903078;
    public static int attrIdL = 2130903079;
    public static int attrIdM = 2130903085;
    public static int attrIdN = 2130903108;
    public static int attrIdO = 2130903115;
    public static int attrIdP = 2130903116;
    public static int attrIdQ = 2130903123;
    public static int attrIdR = 2130903125;
    public static int attrIdS = 2130903126;

    /**
     * This run continues the rising order of the one above.
     */
    public static int attrIdT = 2130903127;
    public static int attrIdU = 2130903128;
    public static int attrIdV = 2130903133;
    public static int attrIdW = 2130903147;
    public static int attrIdX = 2130903163;

    public static int attrIdY = 2130903167;

    public static int attrIdZ = 2130903196;

    /**
     * These Upper-named values are all larger than the single-letter ones before them.
     */
    public static int attrIdUpperA = 2130903211;
    public static int attrIdUpperB = 2130903237;
    public static int attrIdUpperC = 2130903248;
    public static int attrIdUpperD = 2130903249;
    public static int attrIdUpperE = 2130903256;
    public static int attrIdUpperF = 2130903267;
    public static int attrIdUpperG = 2130903314;
    public static int attrIdUpperH = 2130903315;
}
