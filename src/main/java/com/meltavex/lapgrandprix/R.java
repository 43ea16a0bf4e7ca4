package com.meltavex.lapgrandprix;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int gdt_ic_back = 2130837504;
        public static final int gdt_ic_browse = 2130837505;
        public static final int gdt_ic_download = 2130837506;
        public static final int gdt_ic_enter_fullscreen = 2130837507;
        public static final int gdt_ic_exit_fullscreen = 2130837508;
        public static final int gdt_ic_pause = 2130837509;
        public static final int gdt_ic_play = 2130837510;
        public static final int gdt_ic_progress_thumb_normal = 2130837511;
        public static final int gdt_ic_replay = 2130837512;
        public static final int gdt_ic_seekbar_background = 2130837513;
        public static final int gdt_ic_seekbar_progress = 2130837514;
        public static final int gdt_ic_volume_off = 2130837515;
        public static final int gdt_ic_volume_on = 2130837516;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class string {
        public static final int app_name = 2130968576;
    }

}
