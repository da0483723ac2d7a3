/*
 * Two system message kinds, info and error, carrying numeric codes 1 and 2 through getNumVal.
 */
package app.iq;

public enum SystemMessageType {
    bSystemMessageTypeInfo(1),
    bSystemMessageTypeError(2);

    private int numVal;

    SystemMessageType(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }
}
