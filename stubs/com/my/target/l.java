// Stand-in for the myTarget SDK (outside ad service): the ad loader's callback type.
package com.my.target;

/** The ad loader. */
public class l {
    /** Told when a load ends: the section, or null with the error. */
    public interface b_2 {
        void a(t_2 section, m_2 error);
    }
}
