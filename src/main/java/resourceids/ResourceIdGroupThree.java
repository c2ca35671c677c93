/*
 * Eighteen static int fields with no logic, rising strictly in declaration order, with gaps
 * between some neighbours. The fields are not final, so their values are read at run time rather
 * than copied into callers as constants, and they can be reassigned.
 */
package resourceids;

public abstract class ResourceIdGroupThree {
    /**
     * Gaps such as those after groupThreeIdA and groupThreeIdD mean the values are not
     * consecutive.
     */
    public static int groupThreeIdA = 2131427328;
    public static int groupThreeIdB = 2131427330;
    public static int groupThreeIdC = 2131427331;
    public static int groupThreeIdD = 2131427333;
    public static int groupThreeIdE = 2131427339;
    public static int groupThreeIdF = 2131427340;
    public static int groupThreeIdG = 2131427341;
    public static int groupThreeIdH = 2131427342;
    public static int groupThreeIdI = 2131427343;
    public static int groupThreeIdJ = 2131427344;
    public static int groupThreeIdK = 2131427345;
    public static int groupThreeIdL = 2131427346;
    public static int groupThreeIdM = 2131427347;
    public static int groupThreeIdN = 2131427349;
    public static int groupThreeIdO = 2131427350;
    public static int groupThreeIdP = 2131427351;
    public static int groupThreeIdQ = 2131427355;
    public static int groupThreeIdR = 2131427371;
}
