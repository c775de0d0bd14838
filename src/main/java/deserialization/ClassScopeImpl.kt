/*
 * Answers name queries against a list of ClassEntry objects by their severity name. It checks
 * whether a name is absent, copies exact matches into a caller's list, and lists names whose
 * parent is the given name.
 */
package deserialization

import name.FqName

class ClassScopeImpl(
    private val descriptors: ArrayList<ClassEntry>,
) : ClassScope {
    /**
     * Returns true when the list is empty.
     */
    override fun isNotPresent(fqName: FqName): Boolean =
        descriptors.none { it.severity == fqName }

    override fun collectMatching(
        fqName: FqName,
        destination: ArrayList<Any>,
    ) {
        descriptors.forEach {
            if (it.severity == fqName) {
                destination.add(it)
            }
        }
    }

    override fun getMatching(fqName: FqName, cache: (Any?) -> Boolean): Collection<FqName> =
        descriptors.asSequence()
            .map { it.severity }
            .filter { it.parent() == fqName }
            .toList()
}
