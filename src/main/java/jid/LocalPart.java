/*
 * Validated local part. The from method runs localprep and then the length check before building
 * the instance, while the public constructor skips both steps.
 */
package jid;

import stringprep.StringPrep;
import stringprep.StringPrepException;

public final class LocalPart extends Part {
    private static final long serialVersionUID = 1;

    public LocalPart(String localPart) {
        super(localPart);
    }

    public static LocalPart from(String local) throws StringPrepException {
        local = StringPrep.localprep(local);
        Part.assertNotLongerThan1023BytesOrEmpty(local);
        return new LocalPart(local);
    }
}
