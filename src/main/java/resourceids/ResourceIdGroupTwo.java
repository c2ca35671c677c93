/*
 * Static int fields with no logic, in three blank-line-separated runs, each rising in declaration
 * order. The fields are not final, so callers read them at run time rather than having them
 * inlined, and any code can reassign them. Declaration order is not numeric order across the file.
 */
package resourceids;

public abstract class ResourceIdGroupTwo {
    /**
     * The Upper-named run comes first but holds the largest values, all above groupTwoIdZ.
     */
    public static int groupTwoIdUpperA = 2131230899;
    public static int groupTwoIdUpperB = 2131230900;
    public static int groupTwoIdUpperC = 2131230902;
    public static int groupTwoIdUpperD = 2131230903;
    public static int groupTwoIdUpperE = 2131230904;
    public static int groupTwoIdUpperF = 2131230906;

    /**
     * From here through groupTwoIdZ, the values rise steadily from the smallest in the file.
     */
    public static int groupTwoIdA = 2131230759;
    public static int groupTwoIdB = 2131230760;
    public static int groupTwoIdC = 2131230761;
    public static int groupTwoIdD = 2131230764;
    public static int groupTwoIdE = 2131230765;
    public static int groupTwoIdF = 2131230767;
    public static int groupTwoIdG = 2131230771;
    public static int groupTwoIdH = 2131230773;
    public static int groupTwoIdI = 2131230774;
    public static int groupTwoIdJ = 2131230781;
    public static int groupTwoIdK = 2131230793;
    public static int groupTwoIdL = 2131230799;
    public static int groupTwoIdM = 2131230800;
    public static int groupTwoIdN = 2131230801;
    public static int groupTwoIdO = 2131230802;

    public static int groupTwoIdP = 2131230804;
    public static int groupTwoIdQ = 2131230815;
    public static int groupTwoIdR = 2131230832;
    public static int groupTwoIdS = 2131230847;
    public static int groupTwoIdT = 2131230856;
    public static int groupTwoIdU = 2131230857;
    public static int groupTwoIdV = 2131230858;
    public static int groupTwoIdW = 2131230870;
    public static int groupTwoIdX = 2131230874;
    public static int groupTwoIdY = 2131230876;
    public static int groupTwoIdZ = 2131230881;
}
