/*
 * Defines the four operation names used for rights; ALL_OPS lists them in the order view, delete,
 * update, grant.
 */
package cn.brarilin.esac.clb.util;

public class RightDefinition {

    public static final String VIEW = "view";
    public static final String DELETE = "delete";
    public static final String UPDATE = "update";
    public static final String GRANT = "grant";

    public static final String[] ALL_OPS = new String[] {VIEW, DELETE, UPDATE, GRANT};
}
