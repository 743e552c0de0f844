/*
 * Gives int ids for XML resources, read through Android's Resources, for example getXml; each one
 * is a compile-time constant in the 0x7f12 range.
 */
package com.fenroto.app.untext;

public final class R$xml {
    public static final int bd_file_paths = 0x7f120000;
    public static final int gdt_file_path = 0x7f120001;
    public static final int ksad_file_paths = 0x7f120003;
    public static final int mb_provider_paths = 0x7f120004;
    public static final int network_config = 0x7f120005;
    public static final int pangle_file_paths = 0x7f120007;
    public static final int sigmob_provider_paths = 0x7f120008;
    public static final int zzmfilepaths = 0x7f120009;
}
