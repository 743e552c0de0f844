/*
 * Gives the IDs of two raw resources, indexes 0 and 1 above 0x7F0E0000 (2131623936).
 */
package com.tordatec.meimktds;

public final class R$raw {
    public static final int keep = 2131623936;
    public static final int zeus_keep_res_live = 2131623937;
}
