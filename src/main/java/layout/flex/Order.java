/*
 * Pairs an order value with an index so items sort by order, with ties broken by index.
 */
package layout.flex;

import android.support.v4.media.SharedSteps;

public final class Order implements Comparable {
	public int order;
	public int index;

	public final int compareTo(Object other) {
		Order that = (Order) other;
		if (this.order != that.order) {
			// For example, order 3 against 1 gives 2, so this sorts after.
			return this.order - that.order;
		}
		return this.index - that.index;
	}

	public final String toString() {
		return SharedSteps.appendValueChar(new StringBuilder("Order{order=").append(this.order).append(", index="), this.index, '}');
	}
}
