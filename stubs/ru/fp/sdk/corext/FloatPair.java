// Stand-in for an ru.fp SDK type (not served by any registry), written from its callers (SessionToken4, ItemGroup); they read none of its members.
package ru.fp.sdk.corext;

public class FloatPair {
}
