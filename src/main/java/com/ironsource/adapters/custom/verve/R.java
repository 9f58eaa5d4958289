package com.ironsource.adapters.custom.verve;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int siArrowPosition = 0x7f0403df;
        public static final int siBorderAlpha = 0x7f0403e0;
        public static final int siBorderColor = 0x7f0403e1;
        public static final int siBorderType = 0x7f0403e2;
        public static final int siBorderWidth = 0x7f0403e3;
        public static final int siForeground = 0x7f0403e4;
        public static final int siRadius = 0x7f0403e5;
        public static final int siShape = 0x7f0403e6;
        public static final int siSquare = 0x7f0403e7;
        public static final int siStrokeCap = 0x7f0403e8;
        public static final int siStrokeJoin = 0x7f0403e9;
        public static final int siStrokeMiter = 0x7f0403ea;
        public static final int siTriangleHeight = 0x7f0403eb;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_transparent = 0x7f060078;

        private color() {
        }
    }

    public static final class dimen {
        public static final int close_view_size = 0x7f0700a0;
        public static final int mute_view_size = 0x7f070321;
        public static final int replay_view_size = 0x7f070335;
        public static final int skip_view_size = 0x7f070336;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int circle_progress_background = 0x7f080273;
        public static final int close_card_button = 0x7f080277;
        public static final int ic_human = 0x7f080379;
        public static final int ic_launcher = 0x7f0804a7;
        public static final int open_url_background = 0x7f0805d8;
        public static final int pn_circular_progress = 0x7f0805e4;
        public static final int timer_count_down_background = 0x7f08061d;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bevel = 0x7f0a0128;
        public static final int butt = 0x7f0a015f;
        public static final int button_fullscreen_close = 0x7f0a0162;
        public static final int closeCardActionButton = 0x7f0a0193;
        public static final int closeCardActionText = 0x7f0a0194;
        public static final int closeCardIconImageView = 0x7f0a0195;
        public static final int closeCardInfo = 0x7f0a0196;
        public static final int closeCardLayout = 0x7f0a0197;
        public static final int closeCardRaiting = 0x7f0a0198;
        public static final int closeCardTitle = 0x7f0a0199;
        public static final int closeCardVoteCount = 0x7f0a019a;
        public static final int closeCardVotesLayout = 0x7f0a019b;
        public static final int closeView = 0x7f0a019c;
        public static final int fill = 0x7f0a02ac;
        public static final int htmlCloseCardContainer = 0x7f0a02fa;
        public static final int ic_context_icon = 0x7f0a034e;
        public static final int left = 0x7f0a03e0;
        public static final int linear_count_down = 0x7f0a03ed;
        public static final int miter = 0x7f0a04dd;
        public static final int mraidCloseButton = 0x7f0a04e9;
        public static final int mraid_ad_view = 0x7f0a04ea;
        public static final int muteView = 0x7f0a0508;
        public static final int openURL = 0x7f0a054f;
        public static final int progressSkipView = 0x7f0a0591;
        public static final int progress_container = 0x7f0a0594;
        public static final int right = 0x7f0a05c6;
        public static final int round = 0x7f0a05e0;
        public static final int skipView = 0x7f0a060f;
        public static final int square = 0x7f0a0646;
        public static final int staticCloseCardView = 0x7f0a065c;
        public static final int stroke = 0x7f0a0664;
        public static final int textureView = 0x7f0a06a0;
        public static final int timer_container = 0x7f0a06a6;
        public static final int tv_context_text = 0x7f0a06d8;
        public static final int videoPlayerLayout = 0x7f0a0744;
        public static final int view_progress_bar = 0x7f0a074e;
        public static final int view_progress_text = 0x7f0a074f;

        private id() {
        }
    }

    public static final class layout {
        public static final int close_card = 0x7f0d0075;
        public static final int content_info_left_aligned_layout = 0x7f0d007b;
        public static final int content_info_right_aligned_layout = 0x7f0d007c;
        public static final int controls = 0x7f0d007d;
        public static final int linear_player_count_down = 0x7f0d0144;
        public static final int player_count_down = 0x7f0d01df;
        public static final int progress_count_down = 0x7f0d01e0;
        public static final int timer_count_down = 0x7f0d0200;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int close = 0x7f0f0008;
        public static final int mute = 0x7f0f004b;
        public static final int replay = 0x7f0f0067;
        public static final int skip = 0x7f0f0069;
        public static final int unmute = 0x7f0f0076;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int shape_corner = 0x7f11000f;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f12005a;
        public static final int close_card_votes = 0x7f1200aa;
        public static final int content_info_icon = 0x7f1200d9;
        public static final int feedback_form = 0x7f1201a7;
        public static final int learn_more = 0x7f12033b;
        public static final int loading = 0x7f12033c;
        public static final int skip_ad = 0x7f120409;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ShaderImageView;

        public static final int ShaderImageView_siArrowPosition = 0x0;
        public static final int ShaderImageView_siBorderAlpha = 0x1;
        public static final int ShaderImageView_siBorderColor = 0x2;
        public static final int ShaderImageView_siBorderType = 0x3;
        public static final int ShaderImageView_siBorderWidth = 0x4;
        public static final int ShaderImageView_siForeground = 0x5;
        public static final int ShaderImageView_siRadius = 0x6;
        public static final int ShaderImageView_siShape = 0x7;
        public static final int ShaderImageView_siSquare = 0x8;
        public static final int ShaderImageView_siStrokeCap = 0x9;
        public static final int ShaderImageView_siStrokeJoin = 0xa;
        public static final int ShaderImageView_siStrokeMiter = 0xb;
        public static final int ShaderImageView_siTriangleHeight = 0xc;

        static {
            ShaderImageView = new int[]{0x7f0403df, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2, 0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f0403e7, 0x7f0403e8, 0x7f0403e9, 0x7f0403ea, 0x7f0403eb,};
        }

        private styleable() {
        }
    }
}
