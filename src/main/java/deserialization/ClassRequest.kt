/*
 * Pairs a ClassId with its type parameter counts, compared by value.
 */
package deserialization

import name.ClassId

data class ClassRequest(
    val classId: ClassId,
    val typeParametersCount: List<Long>,
)
