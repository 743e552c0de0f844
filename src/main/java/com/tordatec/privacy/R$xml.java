/*
 * Maps nine xml entry names to fixed int keys, rising from 2131886080 to 2131886089, all above
 * every value in R$string.
 */
package com.tordatec.privacy;

public final class R$xml {
    public static final int bd_file_paths = 2131886080;
    public static final int gdt_file_path = 2131886081;
    /**
     * The value steps from 2131886081 to 2131886083 here, so neighbouring keys aren't always
     * consecutive.
     */
    public static final int ksad_file_paths = 2131886083;
    public static final int mb_provider_paths = 2131886084;
    public static final int network_config = 2131886085;
    public static final int network_security_config = 2131886086;
    public static final int pangle_file_paths = 2131886087;
    public static final int sigmob_provider_paths = 2131886088;
    public static final int zzmfilepaths = 2131886089;
}
