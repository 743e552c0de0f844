/*
 * Gives the IDs of the XML resources, ten indexes above 0x7F120000 (2131886080), for calls such as
 * Resources.getXml.
 */
package com.tordatec.meimktds;

public final class R$xml {
    public static final int bd_file_paths = 2131886080;
    public static final int gdt_file_path = 2131886081;
    public static final int image_picker = 2131886082;
    public static final int ksad_file_paths = 2131886083;
    public static final int mb_provider_paths = 2131886084;
    public static final int network_config = 2131886085;
    public static final int network_security_config = 2131886086;
    public static final int pangle_file_paths = 2131886087;
    public static final int sigmob_provider_paths = 2131886088;
    /**
     * Index 9: 2131886089 minus 2131886080.
     */
    public static final int zzmfilepaths = 2131886089;
}
