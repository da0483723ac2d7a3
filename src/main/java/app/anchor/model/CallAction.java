/*
 * Lists three call actions, a1 to a3, stored in WebIQResult.action.
 */
package app.anchor.model;

public enum CallAction {
    a1,

    a2,

    a3,
    ;
}
