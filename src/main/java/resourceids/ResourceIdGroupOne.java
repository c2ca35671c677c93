/*
 * Nine static int fields with no logic, rising in declaration order. They are non-final, so
 * readers see the current values.
 */
package resourceids;

public abstract class ResourceIdGroupOne {
    public static int groupOneIdA = 2131099670;
    public static int groupOneIdB = 2131099671;
    public static int groupOneIdC = 2131099707;
    public static int groupOneIdD = 2131099708;
    public static int groupOneIdE = 2131099709;
    public static int groupOneIdF = 2131099765;
    public static int groupOneIdG = 2131099766;
    public static int groupOneIdH = 2131099768;
    public static int groupOneIdI = 2131099769;
}
