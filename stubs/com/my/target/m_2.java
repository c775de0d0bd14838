// Stand-in for the myTarget SDK (outside ad service): the load-error type of its load callbacks.
package com.my.target;

/** Why a load ended without an ad. */
public class m_2 {
}
