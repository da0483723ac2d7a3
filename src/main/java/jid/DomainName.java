/*
 * Validated domain part. The from method rejects null, drops one trailing dot, applies domainprep
 * and then the length check before wrapping the result.
 */
package jid;

import stringprep.StringPrep;
import stringprep.StringPrepException;

public final class DomainName extends Part {
    private static final long serialVersionUID = 1;

    public DomainName(String domain) {
        super(domain);
    }

    public static DomainName from(String domain) throws StringPrepException {
        if (domain == null)
            throw new StringPrepException("Input 'domain' must not be null");

        // A single trailing '.' is dropped before preparation.
        if (domain.length() > 0 && domain.charAt(domain.length() - 1) == '.') {
            domain = domain.substring(0, domain.length() - 1);
        }

        domain = StringPrep.domainprep(domain);
        // The dot is removed before preparation, so "example.org." and "example.org" are checked
        // and stored alike.
        Part.assertNotLongerThan1023BytesOrEmpty(domain);

        return new DomainName(domain);
    }
}
