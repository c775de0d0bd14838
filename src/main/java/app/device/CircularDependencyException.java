/*
 * A runtime exception that carries the dependency graph in which a cycle was found; its message
 * appends the graph's string form after a fixed heading.
 */
package app.device;

import dependency.DependencyGraph;

/**
 * Thrown when a circular dependency is detected.
 */
public final class CircularDependencyException extends RuntimeException {
	public final DependencyGraph graph;

	public CircularDependencyException(DependencyGraph graph) {
		this.graph = graph;
	}

	@Override
	public final String getMessage() {
		return "\n\n\tCircular dependency detected:\n" + graph;
	}
}
