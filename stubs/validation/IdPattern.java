// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the pattern an app id or signature must match.
package validation;

import java.util.regex.Pattern;

public class IdPattern {
    private final Pattern pattern;

    public IdPattern(String regex) {
        pattern = Pattern.compile(regex);
    }

    public boolean matches(CharSequence value) {
        return pattern.matcher(value).matches();
    }
}
