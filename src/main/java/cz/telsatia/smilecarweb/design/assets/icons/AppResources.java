/*
 * Maps icon names to int values through public static fields of the nested drawable class, read
 * as, for example, AppResources.drawable.ic_close_24_white. Most names follow the pattern
 * ic_<glyph>_<size>_<tone>, with sizes 16, 20 and 24 and tones black, light_grey, normal_grey and
 * white. Some glyphs also have _1 twins or one _2 name, and three ic_sgo_ names have no size or
 * tone at all. No methods exist and nothing is computed. The only state is the field values, which
 * are set when the nested class initializes and never touched again by code in this class.
 */
package cz.telsatia.smilecarweb.design.assets.icons;

/**
 * Being final with only a private constructor, this class can be neither subclassed nor
 * instantiated from outside. All content is reached statically through the nested drawable class,
 * so a read such as AppResources.drawable.ic_close_24_white yields 2131231675.
 */
public final class AppResources {
  /**
   * Only code inside AppResources could call this constructor, and none in this class does, so no
   * AppResources object is ever created here.
   */
  private AppResources() {
  }

  /**
   * The fields are static but not final, so they are not compile-time constants. A read returns
   * whatever the field holds at that moment, and these names cannot serve as switch case labels or
   * annotation values. Declaration order is alphabetical by name, and the values rise strictly
   * with it, from 2131231284 up to 2131232945, with no value repeated. Within each twelve-entry
   * set the order is size 16, 20, 24, and within a size black, light_grey, normal_grey, white.
   */
  public static final class drawable {
    /**
     * Arrow-down set: twelve entries from 2131231284 to 2131231295 with no gap. The 20 light_grey
     * entry is the sixth, so its value is 2131231284 + 5 = 2131231289.
     */
    public static int ic_arrow_down_16_black = 2131231284;

    public static int ic_arrow_down_16_light_grey = 2131231285;

    public static int ic_arrow_down_16_normal_grey = 2131231286;

    public static int ic_arrow_down_16_white = 2131231287;

    public static int ic_arrow_down_20_black = 2131231288;

    public static int ic_arrow_down_20_light_grey = 2131231289;

    public static int ic_arrow_down_20_normal_grey = 2131231290;

    public static int ic_arrow_down_20_white = 2131231291;

    public static int ic_arrow_down_24_black = 2131231292;

    public static int ic_arrow_down_24_light_grey = 2131231293;

    public static int ic_arrow_down_24_normal_grey = 2131231294;

    public static int ic_arrow_down_24_white = 2131231295;

    /**
     * Circle-outline form of the down arrow, continuing straight on from 2131231295 and taking
     * 2131231296 through 2131231307. The two down-arrow sets therefore form one unbroken run of 24
     * values.
     */
    public static int ic_arrow_down_circle_outline_16_black = 2131231296;

    public static int ic_arrow_down_circle_outline_16_light_grey = 2131231297;

    public static int ic_arrow_down_circle_outline_16_normal_grey = 2131231298;

    public static int ic_arrow_down_circle_outline_16_white = 2131231299;

    public static int ic_arrow_down_circle_outline_20_black = 2131231300;

    public static int ic_arrow_down_circle_outline_20_light_grey = 2131231301;

    public static int ic_arrow_down_circle_outline_20_normal_grey = 2131231302;

    public static int ic_arrow_down_circle_outline_20_white = 2131231303;

    public static int ic_arrow_down_circle_outline_24_black = 2131231304;

    public static int ic_arrow_down_circle_outline_24_light_grey = 2131231305;

    public static int ic_arrow_down_circle_outline_24_normal_grey = 2131231306;

    public static int ic_arrow_down_circle_outline_24_white = 2131231307;

    /**
     * Arrow-left starts at 2131231310, leaving 2131231308 and 2131231309 unnamed in this class.
     * Its twelve values then run contiguously to 2131231321 in the usual size-then-tone order.
     */
    public static int ic_arrow_left_16_black = 2131231310;

    public static int ic_arrow_left_16_light_grey = 2131231311;

    public static int ic_arrow_left_16_normal_grey = 2131231312;

    public static int ic_arrow_left_16_white = 2131231313;

    public static int ic_arrow_left_20_black = 2131231314;

    public static int ic_arrow_left_20_light_grey = 2131231315;

    public static int ic_arrow_left_20_normal_grey = 2131231316;

    public static int ic_arrow_left_20_white = 2131231317;

    public static int ic_arrow_left_24_black = 2131231318;

    public static int ic_arrow_left_24_light_grey = 2131231319;

    public static int ic_arrow_left_24_normal_grey = 2131231320;

    public static int ic_arrow_left_24_white = 2131231321;

    /**
     * Left circle-outline icons take 2131231322 to 2131231333, directly after the plain left set.
     * So ic_arrow_left_circle_outline_24_white is 2131231322 + 11 = 2131231333.
     */
    public static int ic_arrow_left_circle_outline_16_black = 2131231322;

    public static int ic_arrow_left_circle_outline_16_light_grey = 2131231323;

    public static int ic_arrow_left_circle_outline_16_normal_grey = 2131231324;

    public static int ic_arrow_left_circle_outline_16_white = 2131231325;

    public static int ic_arrow_left_circle_outline_20_black = 2131231326;

    public static int ic_arrow_left_circle_outline_20_light_grey = 2131231327;

    public static int ic_arrow_left_circle_outline_20_normal_grey = 2131231328;

    public static int ic_arrow_left_circle_outline_20_white = 2131231329;

    public static int ic_arrow_left_circle_outline_24_black = 2131231330;

    public static int ic_arrow_left_circle_outline_24_light_grey = 2131231331;

    public static int ic_arrow_left_circle_outline_24_normal_grey = 2131231332;

    public static int ic_arrow_left_circle_outline_24_white = 2131231333;

    /**
     * Arrow-right is not one contiguous block. The 16 size uses 2131231335 to 2131231338,
     * 2131231339 is skipped, and the 20 size begins at 2131231340. An offset added to the first
     * value therefore lands one short for the 20 and 24 sizes: 2131231335 + 8 gives 2131231343,
     * the 20 white entry, not the 24 black entry 2131231344.
     */
    public static int ic_arrow_right_16_black = 2131231335;

    public static int ic_arrow_right_16_light_grey = 2131231336;

    public static int ic_arrow_right_16_normal_grey = 2131231337;

    public static int ic_arrow_right_16_white = 2131231338;

    public static int ic_arrow_right_20_black = 2131231340;

    public static int ic_arrow_right_20_light_grey = 2131231341;

    public static int ic_arrow_right_20_normal_grey = 2131231342;

    public static int ic_arrow_right_20_white = 2131231343;

    public static int ic_arrow_right_24_black = 2131231344;

    public static int ic_arrow_right_24_light_grey = 2131231345;

    public static int ic_arrow_right_24_normal_grey = 2131231346;

    public static int ic_arrow_right_24_white = 2131231347;

    /**
     * Right circle-outline icons sit at 2131231348 through 2131231359 with no holes, starting one
     * past the last plain right arrow at 2131231347.
     */
    public static int ic_arrow_right_circle_outline_16_black = 2131231348;

    public static int ic_arrow_right_circle_outline_16_light_grey = 2131231349;

    public static int ic_arrow_right_circle_outline_16_normal_grey = 2131231350;

    public static int ic_arrow_right_circle_outline_16_white = 2131231351;

    public static int ic_arrow_right_circle_outline_20_black = 2131231352;

    public static int ic_arrow_right_circle_outline_20_light_grey = 2131231353;

    public static int ic_arrow_right_circle_outline_20_normal_grey = 2131231354;

    public static int ic_arrow_right_circle_outline_20_white = 2131231355;

    public static int ic_arrow_right_circle_outline_24_black = 2131231356;

    public static int ic_arrow_right_circle_outline_24_light_grey = 2131231357;

    public static int ic_arrow_right_circle_outline_24_normal_grey = 2131231358;

    public static int ic_arrow_right_circle_outline_24_white = 2131231359;

    /**
     * Arrow-up uses 2131231360 to 2131231371 with no holes, following the right circle-outline set
     * without a gap.
     */
    public static int ic_arrow_up_16_black = 2131231360;

    public static int ic_arrow_up_16_light_grey = 2131231361;

    public static int ic_arrow_up_16_normal_grey = 2131231362;

    public static int ic_arrow_up_16_white = 2131231363;

    public static int ic_arrow_up_20_black = 2131231364;

    public static int ic_arrow_up_20_light_grey = 2131231365;

    public static int ic_arrow_up_20_normal_grey = 2131231366;

    public static int ic_arrow_up_20_white = 2131231367;

    public static int ic_arrow_up_24_black = 2131231368;

    public static int ic_arrow_up_24_light_grey = 2131231369;

    public static int ic_arrow_up_24_normal_grey = 2131231370;

    public static int ic_arrow_up_24_white = 2131231371;

    /**
     * Up circle-outline runs 2131231372 to 2131231383. Together with the plain up set, that makes
     * 24 consecutive values, with 16 black lowest and 24 white highest.
     */
    public static int ic_arrow_up_circle_outline_16_black = 2131231372;

    public static int ic_arrow_up_circle_outline_16_light_grey = 2131231373;

    public static int ic_arrow_up_circle_outline_16_normal_grey = 2131231374;

    public static int ic_arrow_up_circle_outline_16_white = 2131231375;

    public static int ic_arrow_up_circle_outline_20_black = 2131231376;

    public static int ic_arrow_up_circle_outline_20_light_grey = 2131231377;

    public static int ic_arrow_up_circle_outline_20_normal_grey = 2131231378;

    public static int ic_arrow_up_circle_outline_20_white = 2131231379;

    public static int ic_arrow_up_circle_outline_24_black = 2131231380;

    public static int ic_arrow_up_circle_outline_24_light_grey = 2131231381;

    public static int ic_arrow_up_circle_outline_24_normal_grey = 2131231382;

    public static int ic_arrow_up_circle_outline_24_white = 2131231383;

    /**
     * Bank icons start at 2131231385 after a one-value gap at 2131231384 and fill twelve
     * consecutive values up to 2131231396.
     */
    public static int ic_bank_16_black = 2131231385;

    public static int ic_bank_16_light_grey = 2131231386;

    public static int ic_bank_16_normal_grey = 2131231387;

    public static int ic_bank_16_white = 2131231388;

    public static int ic_bank_20_black = 2131231389;

    public static int ic_bank_20_light_grey = 2131231390;

    public static int ic_bank_20_normal_grey = 2131231391;

    public static int ic_bank_20_white = 2131231392;

    public static int ic_bank_24_black = 2131231393;

    public static int ic_bank_24_light_grey = 2131231394;

    public static int ic_bank_24_normal_grey = 2131231395;

    public static int ic_bank_24_white = 2131231396;

    /**
     * Calendar jumps to 2131231422, so the 25 values from 2131231397 to 2131231421 are not named
     * here. Within the set, the twelve values are contiguous up to 2131231433.
     */
    public static int ic_calendar_16_black = 2131231422;

    public static int ic_calendar_16_light_grey = 2131231423;

    public static int ic_calendar_16_normal_grey = 2131231424;

    public static int ic_calendar_16_white = 2131231425;

    public static int ic_calendar_20_black = 2131231426;

    public static int ic_calendar_20_light_grey = 2131231427;

    public static int ic_calendar_20_normal_grey = 2131231428;

    public static int ic_calendar_20_white = 2131231429;

    public static int ic_calendar_24_black = 2131231430;

    public static int ic_calendar_24_light_grey = 2131231431;

    public static int ic_calendar_24_normal_grey = 2131231432;

    public static int ic_calendar_24_white = 2131231433;

    /**
     * Camera takes 2131231445 to 2131231456. Eleven values, 2131231434 to 2131231444, lie unnamed
     * between it and the end of the calendar set.
     */
    public static int ic_camera_16_black = 2131231445;

    public static int ic_camera_16_light_grey = 2131231446;

    public static int ic_camera_16_normal_grey = 2131231447;

    public static int ic_camera_16_white = 2131231448;

    public static int ic_camera_20_black = 2131231449;

    public static int ic_camera_20_light_grey = 2131231450;

    public static int ic_camera_20_normal_grey = 2131231451;

    public static int ic_camera_20_white = 2131231452;

    public static int ic_camera_24_black = 2131231453;

    public static int ic_camera_24_light_grey = 2131231454;

    public static int ic_camera_24_normal_grey = 2131231455;

    public static int ic_camera_24_white = 2131231456;

    /**
     * Car outline carries two entries per size and tone, the plain name and a _1 name, giving
     * eight per size and 24 in all, from 2131231468 to 2131231491. Each _1 entry here sits one
     * above its plain twin, for example 16 light_grey at 2131231470 and 16 light_grey_1 at
     * 2131231471.
     */
    public static int ic_car_outline_16_black = 2131231468;

    public static int ic_car_outline_16_black_1 = 2131231469;

    public static int ic_car_outline_16_light_grey = 2131231470;

    public static int ic_car_outline_16_light_grey_1 = 2131231471;

    public static int ic_car_outline_16_normal_grey = 2131231472;

    public static int ic_car_outline_16_normal_grey_1 = 2131231473;

    public static int ic_car_outline_16_white = 2131231474;

    public static int ic_car_outline_16_white_1 = 2131231475;

    public static int ic_car_outline_20_black = 2131231476;

    public static int ic_car_outline_20_black_1 = 2131231477;

    public static int ic_car_outline_20_light_grey = 2131231478;

    public static int ic_car_outline_20_light_grey_1 = 2131231479;

    public static int ic_car_outline_20_normal_grey = 2131231480;

    public static int ic_car_outline_20_normal_grey_1 = 2131231481;

    public static int ic_car_outline_20_white = 2131231482;

    public static int ic_car_outline_20_white_1 = 2131231483;

    public static int ic_car_outline_24_black = 2131231484;

    public static int ic_car_outline_24_black_1 = 2131231485;

    public static int ic_car_outline_24_light_grey = 2131231486;

    public static int ic_car_outline_24_light_grey_1 = 2131231487;

    public static int ic_car_outline_24_normal_grey = 2131231488;

    public static int ic_car_outline_24_normal_grey_1 = 2131231489;

    public static int ic_car_outline_24_white = 2131231490;

    public static int ic_car_outline_24_white_1 = 2131231491;

    /**
     * Car solid also has 24 values, 2131231492 to 2131231515, but its 20 size is laid out
     * differently from its 16 and 24 sizes. At 20 it has light_grey_1 and light_grey_2 and no
     * white_1, so a reference to ic_car_solid_20_white_1 would not compile.
     */
    public static int ic_car_solid_16_black = 2131231492;

    public static int ic_car_solid_16_black_1 = 2131231493;

    public static int ic_car_solid_16_light_grey = 2131231494;

    public static int ic_car_solid_16_light_grey_1 = 2131231495;

    public static int ic_car_solid_16_normal_grey = 2131231496;

    public static int ic_car_solid_16_normal_grey_1 = 2131231497;

    public static int ic_car_solid_16_white = 2131231498;

    public static int ic_car_solid_16_white_1 = 2131231499;

    public static int ic_car_solid_20_black = 2131231500;

    public static int ic_car_solid_20_black_1 = 2131231501;

    public static int ic_car_solid_20_light_grey = 2131231502;

    public static int ic_car_solid_20_light_grey_1 = 2131231503;

    /**
     * This is the only _2 name in the class. Its value, 2131231504, sits between light_grey_1 and
     * normal_grey, which keeps the 20 size at eight entries like the 16 and 24 sizes.
     */
    public static int ic_car_solid_20_light_grey_2 = 2131231504;

    public static int ic_car_solid_20_normal_grey = 2131231505;

    public static int ic_car_solid_20_normal_grey_1 = 2131231506;

    public static int ic_car_solid_20_white = 2131231507;

    public static int ic_car_solid_24_black = 2131231508;

    public static int ic_car_solid_24_black_1 = 2131231509;

    public static int ic_car_solid_24_light_grey = 2131231510;

    public static int ic_car_solid_24_light_grey_1 = 2131231511;

    public static int ic_car_solid_24_normal_grey = 2131231512;

    public static int ic_car_solid_24_normal_grey_1 = 2131231513;

    public static int ic_car_solid_24_white = 2131231514;

    public static int ic_car_solid_24_white_1 = 2131231515;

    /**
     * Check marks use 2131231522 to 2131231533, after the six unnamed values 2131231516 to
     * 2131231521 that follow car solid.
     */
    public static int ic_check_16_black = 2131231522;

    public static int ic_check_16_light_grey = 2131231523;

    public static int ic_check_16_normal_grey = 2131231524;

    public static int ic_check_16_white = 2131231525;

    public static int ic_check_20_black = 2131231526;

    public static int ic_check_20_light_grey = 2131231527;

    public static int ic_check_20_normal_grey = 2131231528;

    public static int ic_check_20_white = 2131231529;

    public static int ic_check_24_black = 2131231530;

    public static int ic_check_24_light_grey = 2131231531;

    public static int ic_check_24_normal_grey = 2131231532;

    public static int ic_check_24_white = 2131231533;

    /**
     * Check circle outline begins at 2131231537, leaving 2131231534 to 2131231536 unnamed, and
     * runs contiguously to 2131231548.
     */
    public static int ic_check_circle_outline_16_black = 2131231537;

    public static int ic_check_circle_outline_16_light_grey = 2131231538;

    public static int ic_check_circle_outline_16_normal_grey = 2131231539;

    public static int ic_check_circle_outline_16_white = 2131231540;

    public static int ic_check_circle_outline_20_black = 2131231541;

    public static int ic_check_circle_outline_20_light_grey = 2131231542;

    public static int ic_check_circle_outline_20_normal_grey = 2131231543;

    public static int ic_check_circle_outline_20_white = 2131231544;

    public static int ic_check_circle_outline_24_black = 2131231545;

    public static int ic_check_circle_outline_24_light_grey = 2131231546;

    public static int ic_check_circle_outline_24_normal_grey = 2131231547;

    public static int ic_check_circle_outline_24_white = 2131231548;

    /**
     * Check circle solid pairs each tone with a _1 twin, eight per size, filling 2131231549 to
     * 2131231572 without gaps. It follows the outline set directly, so outline and solid together
     * span 2131231537 to 2131231572, which is 36 values.
     */
    public static int ic_check_circle_solid_16_black = 2131231549;

    public static int ic_check_circle_solid_16_black_1 = 2131231550;

    public static int ic_check_circle_solid_16_light_grey = 2131231551;

    public static int ic_check_circle_solid_16_light_grey_1 = 2131231552;

    public static int ic_check_circle_solid_16_normal_grey = 2131231553;

    public static int ic_check_circle_solid_16_normal_grey_1 = 2131231554;

    public static int ic_check_circle_solid_16_white = 2131231555;

    public static int ic_check_circle_solid_16_white_1 = 2131231556;

    public static int ic_check_circle_solid_20_black = 2131231557;

    public static int ic_check_circle_solid_20_black_1 = 2131231558;

    public static int ic_check_circle_solid_20_light_grey = 2131231559;

    public static int ic_check_circle_solid_20_light_grey_1 = 2131231560;

    public static int ic_check_circle_solid_20_normal_grey = 2131231561;

    public static int ic_check_circle_solid_20_normal_grey_1 = 2131231562;

    public static int ic_check_circle_solid_20_white = 2131231563;

    public static int ic_check_circle_solid_20_white_1 = 2131231564;

    public static int ic_check_circle_solid_24_black = 2131231565;

    public static int ic_check_circle_solid_24_black_1 = 2131231566;

    public static int ic_check_circle_solid_24_light_grey = 2131231567;

    public static int ic_check_circle_solid_24_light_grey_1 = 2131231568;

    public static int ic_check_circle_solid_24_normal_grey = 2131231569;

    public static int ic_check_circle_solid_24_normal_grey_1 = 2131231570;

    public static int ic_check_circle_solid_24_white = 2131231571;

    public static int ic_check_circle_solid_24_white_1 = 2131231572;

    /**
     * Chevron down starts at 2131231588 after fifteen unnamed values, 2131231573 to 2131231587. It
     * runs twelve contiguous values to 2131231599.
     */
    public static int ic_chevron_down_16_black = 2131231588;

    public static int ic_chevron_down_16_light_grey = 2131231589;

    public static int ic_chevron_down_16_normal_grey = 2131231590;

    public static int ic_chevron_down_16_white = 2131231591;

    public static int ic_chevron_down_20_black = 2131231592;

    public static int ic_chevron_down_20_light_grey = 2131231593;

    public static int ic_chevron_down_20_normal_grey = 2131231594;

    public static int ic_chevron_down_20_white = 2131231595;

    public static int ic_chevron_down_24_black = 2131231596;

    public static int ic_chevron_down_24_light_grey = 2131231597;

    public static int ic_chevron_down_24_normal_grey = 2131231598;

    public static int ic_chevron_down_24_white = 2131231599;

    /**
     * Chevron left leaves 2131231600 unnamed and takes 2131231601 to 2131231612.
     */
    public static int ic_chevron_left_16_black = 2131231601;

    public static int ic_chevron_left_16_light_grey = 2131231602;

    public static int ic_chevron_left_16_normal_grey = 2131231603;

    public static int ic_chevron_left_16_white = 2131231604;

    public static int ic_chevron_left_20_black = 2131231605;

    public static int ic_chevron_left_20_light_grey = 2131231606;

    public static int ic_chevron_left_20_normal_grey = 2131231607;

    public static int ic_chevron_left_20_white = 2131231608;

    public static int ic_chevron_left_24_black = 2131231609;

    public static int ic_chevron_left_24_light_grey = 2131231610;

    public static int ic_chevron_left_24_normal_grey = 2131231611;

    public static int ic_chevron_left_24_white = 2131231612;

    /**
     * Chevron right skips 2131231613 and takes 2131231614 to 2131231625. ic_chevron_right_20_black
     * is the fifth entry, so its value is 2131231614 + 4 = 2131231618.
     */
    public static int ic_chevron_right_16_black = 2131231614;

    public static int ic_chevron_right_16_light_grey = 2131231615;

    public static int ic_chevron_right_16_normal_grey = 2131231616;

    public static int ic_chevron_right_16_white = 2131231617;

    public static int ic_chevron_right_20_black = 2131231618;

    public static int ic_chevron_right_20_light_grey = 2131231619;

    public static int ic_chevron_right_20_normal_grey = 2131231620;

    public static int ic_chevron_right_20_white = 2131231621;

    public static int ic_chevron_right_24_black = 2131231622;

    public static int ic_chevron_right_24_light_grey = 2131231623;

    public static int ic_chevron_right_24_normal_grey = 2131231624;

    public static int ic_chevron_right_24_white = 2131231625;

    /**
     * Chevron up comes after four unnamed values, 2131231626 to 2131231629, and holds 2131231630
     * to 2131231641.
     */
    public static int ic_chevron_up_16_black = 2131231630;

    public static int ic_chevron_up_16_light_grey = 2131231631;

    public static int ic_chevron_up_16_normal_grey = 2131231632;

    public static int ic_chevron_up_16_white = 2131231633;

    public static int ic_chevron_up_20_black = 2131231634;

    public static int ic_chevron_up_20_light_grey = 2131231635;

    public static int ic_chevron_up_20_normal_grey = 2131231636;

    public static int ic_chevron_up_20_white = 2131231637;

    public static int ic_chevron_up_24_black = 2131231638;

    public static int ic_chevron_up_24_light_grey = 2131231639;

    public static int ic_chevron_up_24_normal_grey = 2131231640;

    public static int ic_chevron_up_24_white = 2131231641;

    /**
     * Clock icons occupy 2131231648 to 2131231659, twelve in a row, after six unnamed values.
     */
    public static int ic_clock_16_black = 2131231648;

    public static int ic_clock_16_light_grey = 2131231649;

    public static int ic_clock_16_normal_grey = 2131231650;

    public static int ic_clock_16_white = 2131231651;

    public static int ic_clock_20_black = 2131231652;

    public static int ic_clock_20_light_grey = 2131231653;

    public static int ic_clock_20_normal_grey = 2131231654;

    public static int ic_clock_20_white = 2131231655;

    public static int ic_clock_24_black = 2131231656;

    public static int ic_clock_24_light_grey = 2131231657;

    public static int ic_clock_24_normal_grey = 2131231658;

    public static int ic_clock_24_white = 2131231659;

    /**
     * Close icons run 2131231664 to 2131231675. The cross family further down has its own separate
     * range, 2131231720 to 2131231731, so no close name shares a value with a cross name.
     */
    public static int ic_close_16_black = 2131231664;

    public static int ic_close_16_light_grey = 2131231665;

    public static int ic_close_16_normal_grey = 2131231666;

    public static int ic_close_16_white = 2131231667;

    public static int ic_close_20_black = 2131231668;

    public static int ic_close_20_light_grey = 2131231669;

    public static int ic_close_20_normal_grey = 2131231670;

    public static int ic_close_20_white = 2131231671;

    public static int ic_close_24_black = 2131231672;

    public static int ic_close_24_light_grey = 2131231673;

    public static int ic_close_24_normal_grey = 2131231674;

    public static int ic_close_24_white = 2131231675;

    /**
     * Color entries take 2131231678 to 2131231689, and the company set continues at 2131231690
     * with nothing in between.
     */
    public static int ic_color_16_black = 2131231678;

    public static int ic_color_16_light_grey = 2131231679;

    public static int ic_color_16_normal_grey = 2131231680;

    public static int ic_color_16_white = 2131231681;

    public static int ic_color_20_black = 2131231682;

    public static int ic_color_20_light_grey = 2131231683;

    public static int ic_color_20_normal_grey = 2131231684;

    public static int ic_color_20_white = 2131231685;

    public static int ic_color_24_black = 2131231686;

    public static int ic_color_24_light_grey = 2131231687;

    public static int ic_color_24_normal_grey = 2131231688;

    public static int ic_color_24_white = 2131231689;

    /**
     * Company ends at 2131231701, so together with color it makes 24 consecutive values,
     * 2131231678 to 2131231701.
     */
    public static int ic_company_16_black = 2131231690;

    public static int ic_company_16_light_grey = 2131231691;

    public static int ic_company_16_normal_grey = 2131231692;

    public static int ic_company_16_white = 2131231693;

    public static int ic_company_20_black = 2131231694;

    public static int ic_company_20_light_grey = 2131231695;

    public static int ic_company_20_normal_grey = 2131231696;

    public static int ic_company_20_white = 2131231697;

    public static int ic_company_24_black = 2131231698;

    public static int ic_company_24_light_grey = 2131231699;

    public static int ic_company_24_normal_grey = 2131231700;

    public static int ic_company_24_white = 2131231701;

    /**
     * Copy uses 2131231706 to 2131231717, after the four unnamed values 2131231702 to 2131231705.
     */
    public static int ic_copy_16_black = 2131231706;

    public static int ic_copy_16_light_grey = 2131231707;

    public static int ic_copy_16_normal_grey = 2131231708;

    public static int ic_copy_16_white = 2131231709;

    public static int ic_copy_20_black = 2131231710;

    public static int ic_copy_20_light_grey = 2131231711;

    public static int ic_copy_20_normal_grey = 2131231712;

    public static int ic_copy_20_white = 2131231713;

    public static int ic_copy_24_black = 2131231714;

    public static int ic_copy_24_light_grey = 2131231715;

    public static int ic_copy_24_normal_grey = 2131231716;

    public static int ic_copy_24_white = 2131231717;

    /**
     * Cross uses 2131231720 to 2131231731. The 24 normal_grey entry is the eleventh, so its value
     * is 2131231720 + 10 = 2131231730.
     */
    public static int ic_cross_16_black = 2131231720;

    public static int ic_cross_16_light_grey = 2131231721;

    public static int ic_cross_16_normal_grey = 2131231722;

    public static int ic_cross_16_white = 2131231723;

    public static int ic_cross_20_black = 2131231724;

    public static int ic_cross_20_light_grey = 2131231725;

    public static int ic_cross_20_normal_grey = 2131231726;

    public static int ic_cross_20_white = 2131231727;

    public static int ic_cross_24_black = 2131231728;

    public static int ic_cross_24_light_grey = 2131231729;

    public static int ic_cross_24_normal_grey = 2131231730;

    public static int ic_cross_24_white = 2131231731;

    /**
     * Cross circle outline starts at 2131231733 after one skipped value and ends at 2131231744. It
     * leads straight into the solid set.
     */
    public static int ic_cross_circle_outline_16_black = 2131231733;

    public static int ic_cross_circle_outline_16_light_grey = 2131231734;

    public static int ic_cross_circle_outline_16_normal_grey = 2131231735;

    public static int ic_cross_circle_outline_16_white = 2131231736;

    public static int ic_cross_circle_outline_20_black = 2131231737;

    public static int ic_cross_circle_outline_20_light_grey = 2131231738;

    public static int ic_cross_circle_outline_20_normal_grey = 2131231739;

    public static int ic_cross_circle_outline_20_white = 2131231740;

    public static int ic_cross_circle_outline_24_black = 2131231741;

    public static int ic_cross_circle_outline_24_light_grey = 2131231742;

    public static int ic_cross_circle_outline_24_normal_grey = 2131231743;

    public static int ic_cross_circle_outline_24_white = 2131231744;

    /**
     * Cross circle solid has one entry per tone, unlike check circle solid, and fills 2131231745
     * to 2131231756. Outline and solid together form 24 contiguous values.
     */
    public static int ic_cross_circle_solid_16_black = 2131231745;

    public static int ic_cross_circle_solid_16_light_grey = 2131231746;

    public static int ic_cross_circle_solid_16_normal_grey = 2131231747;

    public static int ic_cross_circle_solid_16_white = 2131231748;

    public static int ic_cross_circle_solid_20_black = 2131231749;

    public static int ic_cross_circle_solid_20_light_grey = 2131231750;

    public static int ic_cross_circle_solid_20_normal_grey = 2131231751;

    public static int ic_cross_circle_solid_20_white = 2131231752;

    public static int ic_cross_circle_solid_24_black = 2131231753;

    public static int ic_cross_circle_solid_24_light_grey = 2131231754;

    public static int ic_cross_circle_solid_24_normal_grey = 2131231755;

    public static int ic_cross_circle_solid_24_white = 2131231756;

    /**
     * Delete icons hold 2131231758 to 2131231769, leaving 2131231757 unnamed after the cross
     * circle solid set.
     */
    public static int ic_delete_16_black = 2131231758;

    public static int ic_delete_16_light_grey = 2131231759;

    public static int ic_delete_16_normal_grey = 2131231760;

    public static int ic_delete_16_white = 2131231761;

    public static int ic_delete_20_black = 2131231762;

    public static int ic_delete_20_light_grey = 2131231763;

    public static int ic_delete_20_normal_grey = 2131231764;

    public static int ic_delete_20_white = 2131231765;

    public static int ic_delete_24_black = 2131231766;

    public static int ic_delete_24_light_grey = 2131231767;

    public static int ic_delete_24_normal_grey = 2131231768;

    public static int ic_delete_24_white = 2131231769;

    /**
     * Document outline takes 2131231772 to 2131231783, and the solid set follows at once, so both
     * share the run 2131231772 to 2131231795.
     */
    public static int ic_document_outline_16_black = 2131231772;

    public static int ic_document_outline_16_light_grey = 2131231773;

    public static int ic_document_outline_16_normal_grey = 2131231774;

    public static int ic_document_outline_16_white = 2131231775;

    public static int ic_document_outline_20_black = 2131231776;

    public static int ic_document_outline_20_light_grey = 2131231777;

    public static int ic_document_outline_20_normal_grey = 2131231778;

    public static int ic_document_outline_20_white = 2131231779;

    public static int ic_document_outline_24_black = 2131231780;

    public static int ic_document_outline_24_light_grey = 2131231781;

    public static int ic_document_outline_24_normal_grey = 2131231782;

    public static int ic_document_outline_24_white = 2131231783;

    /**
     * Document solid runs 2131231784 to 2131231795. ic_document_solid_16_white is the fourth
     * entry, so its value is 2131231784 + 3 = 2131231787.
     */
    public static int ic_document_solid_16_black = 2131231784;

    public static int ic_document_solid_16_light_grey = 2131231785;

    public static int ic_document_solid_16_normal_grey = 2131231786;

    public static int ic_document_solid_16_white = 2131231787;

    public static int ic_document_solid_20_black = 2131231788;

    public static int ic_document_solid_20_light_grey = 2131231789;

    public static int ic_document_solid_20_normal_grey = 2131231790;

    public static int ic_document_solid_20_white = 2131231791;

    public static int ic_document_solid_24_black = 2131231792;

    public static int ic_document_solid_24_light_grey = 2131231793;

    public static int ic_document_solid_24_normal_grey = 2131231794;

    public static int ic_document_solid_24_white = 2131231795;

    /**
     * Download breaks between sizes. The 16 size uses 2131231801 to 2131231804, 2131231805 is
     * skipped, and the 20 size starts at 2131231806. So 24 white lands at 2131231813 rather than
     * 2131231801 + 11 = 2131231812.
     */
    public static int ic_download_16_black = 2131231801;

    public static int ic_download_16_light_grey = 2131231802;

    public static int ic_download_16_normal_grey = 2131231803;

    public static int ic_download_16_white = 2131231804;

    public static int ic_download_20_black = 2131231806;

    public static int ic_download_20_light_grey = 2131231807;

    public static int ic_download_20_normal_grey = 2131231808;

    public static int ic_download_20_white = 2131231809;

    public static int ic_download_24_black = 2131231810;

    public static int ic_download_24_light_grey = 2131231811;

    public static int ic_download_24_normal_grey = 2131231812;

    public static int ic_download_24_white = 2131231813;

    /**
     * Dropdown icons take 2131231816 to 2131231827, contiguous with the earning history set that
     * follows.
     */
    public static int ic_dropdown_16_black = 2131231816;

    public static int ic_dropdown_16_light_grey = 2131231817;

    public static int ic_dropdown_16_normal_grey = 2131231818;

    public static int ic_dropdown_16_white = 2131231819;

    public static int ic_dropdown_20_black = 2131231820;

    public static int ic_dropdown_20_light_grey = 2131231821;

    public static int ic_dropdown_20_normal_grey = 2131231822;

    public static int ic_dropdown_20_white = 2131231823;

    public static int ic_dropdown_24_black = 2131231824;

    public static int ic_dropdown_24_light_grey = 2131231825;

    public static int ic_dropdown_24_normal_grey = 2131231826;

    public static int ic_dropdown_24_white = 2131231827;

    /**
     * Earning history continues at 2131231828 and ends at 2131231839. The edit set picks up at the
     * next value.
     */
    public static int ic_earning_history_16_black = 2131231828;

    public static int ic_earning_history_16_light_grey = 2131231829;

    public static int ic_earning_history_16_normal_grey = 2131231830;

    public static int ic_earning_history_16_white = 2131231831;

    public static int ic_earning_history_20_black = 2131231832;

    public static int ic_earning_history_20_light_grey = 2131231833;

    public static int ic_earning_history_20_normal_grey = 2131231834;

    public static int ic_earning_history_20_white = 2131231835;

    public static int ic_earning_history_24_black = 2131231836;

    public static int ic_earning_history_24_light_grey = 2131231837;

    public static int ic_earning_history_24_normal_grey = 2131231838;

    public static int ic_earning_history_24_white = 2131231839;

    /**
     * Edit runs 2131231840 to 2131231851, so dropdown, earning history and edit together cover 36
     * values, 2131231816 to 2131231851.
     */
    public static int ic_edit_16_black = 2131231840;

    public static int ic_edit_16_light_grey = 2131231841;

    public static int ic_edit_16_normal_grey = 2131231842;

    public static int ic_edit_16_white = 2131231843;

    public static int ic_edit_20_black = 2131231844;

    public static int ic_edit_20_light_grey = 2131231845;

    public static int ic_edit_20_normal_grey = 2131231846;

    public static int ic_edit_20_white = 2131231847;

    public static int ic_edit_24_black = 2131231848;

    public static int ic_edit_24_light_grey = 2131231849;

    public static int ic_edit_24_normal_grey = 2131231850;

    public static int ic_edit_24_white = 2131231851;

    /**
     * Engine icons use 2131231854 to 2131231865, after skipping 2131231852 and 2131231853.
     */
    public static int ic_engine_16_black = 2131231854;

    public static int ic_engine_16_light_grey = 2131231855;

    public static int ic_engine_16_normal_grey = 2131231856;

    public static int ic_engine_16_white = 2131231857;

    public static int ic_engine_20_black = 2131231858;

    public static int ic_engine_20_light_grey = 2131231859;

    public static int ic_engine_20_normal_grey = 2131231860;

    public static int ic_engine_20_white = 2131231861;

    public static int ic_engine_24_black = 2131231862;

    public static int ic_engine_24_light_grey = 2131231863;

    public static int ic_engine_24_normal_grey = 2131231864;

    public static int ic_engine_24_white = 2131231865;

    /**
     * Filter starts at 2131231887 after 21 unnamed values, 2131231866 to 2131231886. It holds
     * twelve in a row up to 2131231898.
     */
    public static int ic_filter_16_black = 2131231887;

    public static int ic_filter_16_light_grey = 2131231888;

    public static int ic_filter_16_normal_grey = 2131231889;

    public static int ic_filter_16_white = 2131231890;

    public static int ic_filter_20_black = 2131231891;

    public static int ic_filter_20_light_grey = 2131231892;

    public static int ic_filter_20_normal_grey = 2131231893;

    public static int ic_filter_20_white = 2131231894;

    public static int ic_filter_24_black = 2131231895;

    public static int ic_filter_24_light_grey = 2131231896;

    public static int ic_filter_24_normal_grey = 2131231897;

    public static int ic_filter_24_white = 2131231898;

    /**
     * Flag solid takes 2131231901 to 2131231912, after two unnamed values. The three flash sets
     * then follow without gaps.
     */
    public static int ic_flag_solid_16_black = 2131231901;

    public static int ic_flag_solid_16_light_grey = 2131231902;

    public static int ic_flag_solid_16_normal_grey = 2131231903;

    public static int ic_flag_solid_16_white = 2131231904;

    public static int ic_flag_solid_20_black = 2131231905;

    public static int ic_flag_solid_20_light_grey = 2131231906;

    public static int ic_flag_solid_20_normal_grey = 2131231907;

    public static int ic_flag_solid_20_white = 2131231908;

    public static int ic_flag_solid_24_black = 2131231909;

    public static int ic_flag_solid_24_light_grey = 2131231910;

    public static int ic_flag_solid_24_normal_grey = 2131231911;

    public static int ic_flag_solid_24_white = 2131231912;

    /**
     * Flash runs 2131231913 to 2131231924, the lowest of three adjacent flash families.
     */
    public static int ic_flash_16_black = 2131231913;

    public static int ic_flash_16_light_grey = 2131231914;

    public static int ic_flash_16_normal_grey = 2131231915;

    public static int ic_flash_16_white = 2131231916;

    public static int ic_flash_20_black = 2131231917;

    public static int ic_flash_20_light_grey = 2131231918;

    public static int ic_flash_20_normal_grey = 2131231919;

    public static int ic_flash_20_white = 2131231920;

    public static int ic_flash_24_black = 2131231921;

    public static int ic_flash_24_light_grey = 2131231922;

    public static int ic_flash_24_normal_grey = 2131231923;

    public static int ic_flash_24_white = 2131231924;

    /**
     * Flash auto continues at 2131231925 up to 2131231936. For the same size and tone, each value
     * is the plain flash value plus 12.
     */
    public static int ic_flash_auto_16_black = 2131231925;

    public static int ic_flash_auto_16_light_grey = 2131231926;

    public static int ic_flash_auto_16_normal_grey = 2131231927;

    public static int ic_flash_auto_16_white = 2131231928;

    public static int ic_flash_auto_20_black = 2131231929;

    public static int ic_flash_auto_20_light_grey = 2131231930;

    public static int ic_flash_auto_20_normal_grey = 2131231931;

    public static int ic_flash_auto_20_white = 2131231932;

    public static int ic_flash_auto_24_black = 2131231933;

    public static int ic_flash_auto_24_light_grey = 2131231934;

    public static int ic_flash_auto_24_normal_grey = 2131231935;

    public static int ic_flash_auto_24_white = 2131231936;

    /**
     * Flash crossed closes the group at 2131231937 to 2131231948. The three flash sets therefore
     * span 36 contiguous values, ordered plain, auto, crossed.
     */
    public static int ic_flash_crossed_16_black = 2131231937;

    public static int ic_flash_crossed_16_light_grey = 2131231938;

    public static int ic_flash_crossed_16_normal_grey = 2131231939;

    public static int ic_flash_crossed_16_white = 2131231940;

    public static int ic_flash_crossed_20_black = 2131231941;

    public static int ic_flash_crossed_20_light_grey = 2131231942;

    public static int ic_flash_crossed_20_normal_grey = 2131231943;

    public static int ic_flash_crossed_20_white = 2131231944;

    public static int ic_flash_crossed_24_black = 2131231945;

    public static int ic_flash_crossed_24_light_grey = 2131231946;

    public static int ic_flash_crossed_24_normal_grey = 2131231947;

    public static int ic_flash_crossed_24_white = 2131231948;

    /**
     * Fuel has a _1 twin for every tone, eight entries per size, covering 2131231950 to
     * 2131231973. The size order still holds, so ic_fuel_24_black is 2131231950 + 16 = 2131231966.
     */
    public static int ic_fuel_16_black = 2131231950;

    public static int ic_fuel_16_black_1 = 2131231951;

    public static int ic_fuel_16_light_grey = 2131231952;

    public static int ic_fuel_16_light_grey_1 = 2131231953;

    public static int ic_fuel_16_normal_grey = 2131231954;

    public static int ic_fuel_16_normal_grey_1 = 2131231955;

    public static int ic_fuel_16_white = 2131231956;

    public static int ic_fuel_16_white_1 = 2131231957;

    public static int ic_fuel_20_black = 2131231958;

    public static int ic_fuel_20_black_1 = 2131231959;

    public static int ic_fuel_20_light_grey = 2131231960;

    public static int ic_fuel_20_light_grey_1 = 2131231961;

    public static int ic_fuel_20_normal_grey = 2131231962;

    public static int ic_fuel_20_normal_grey_1 = 2131231963;

    public static int ic_fuel_20_white = 2131231964;

    public static int ic_fuel_20_white_1 = 2131231965;

    public static int ic_fuel_24_black = 2131231966;

    public static int ic_fuel_24_black_1 = 2131231967;

    public static int ic_fuel_24_light_grey = 2131231968;

    public static int ic_fuel_24_light_grey_1 = 2131231969;

    public static int ic_fuel_24_normal_grey = 2131231970;

    public static int ic_fuel_24_normal_grey_1 = 2131231971;

    public static int ic_fuel_24_white = 2131231972;

    public static int ic_fuel_24_white_1 = 2131231973;

    /**
     * Fuel capacity starts right after fuel at 2131231974 and ends at 2131231985. It has one entry
     * per tone and no _1 names.
     */
    public static int ic_fuel_capacity_16_black = 2131231974;

    public static int ic_fuel_capacity_16_light_grey = 2131231975;

    public static int ic_fuel_capacity_16_normal_grey = 2131231976;

    public static int ic_fuel_capacity_16_white = 2131231977;

    public static int ic_fuel_capacity_20_black = 2131231978;

    public static int ic_fuel_capacity_20_light_grey = 2131231979;

    public static int ic_fuel_capacity_20_normal_grey = 2131231980;

    public static int ic_fuel_capacity_20_white = 2131231981;

    public static int ic_fuel_capacity_24_black = 2131231982;

    public static int ic_fuel_capacity_24_light_grey = 2131231983;

    public static int ic_fuel_capacity_24_normal_grey = 2131231984;

    public static int ic_fuel_capacity_24_white = 2131231985;

    /**
     * Gearbox follows without a gap, from 2131231986 to 2131231997.
     */
    public static int ic_gearbox_16_black = 2131231986;

    public static int ic_gearbox_16_light_grey = 2131231987;

    public static int ic_gearbox_16_normal_grey = 2131231988;

    public static int ic_gearbox_16_white = 2131231989;

    public static int ic_gearbox_20_black = 2131231990;

    public static int ic_gearbox_20_light_grey = 2131231991;

    public static int ic_gearbox_20_normal_grey = 2131231992;

    public static int ic_gearbox_20_white = 2131231993;

    public static int ic_gearbox_24_black = 2131231994;

    public static int ic_gearbox_24_light_grey = 2131231995;

    public static int ic_gearbox_24_normal_grey = 2131231996;

    public static int ic_gearbox_24_white = 2131231997;

    /**
     * Gift takes 2131231999 to 2131232010, after skipping 2131231998. ic_gift_16_white is
     * 2131231999 + 3 = 2131232002.
     */
    public static int ic_gift_16_black = 2131231999;

    public static int ic_gift_16_light_grey = 2131232000;

    public static int ic_gift_16_normal_grey = 2131232001;

    public static int ic_gift_16_white = 2131232002;

    public static int ic_gift_20_black = 2131232003;

    public static int ic_gift_20_light_grey = 2131232004;

    public static int ic_gift_20_normal_grey = 2131232005;

    public static int ic_gift_20_white = 2131232006;

    public static int ic_gift_24_black = 2131232007;

    public static int ic_gift_24_light_grey = 2131232008;

    public static int ic_gift_24_normal_grey = 2131232009;

    public static int ic_gift_24_white = 2131232010;

    /**
     * Heart outline begins at 2131232048, after 37 unnamed values following gift, and holds
     * 2131232048 to 2131232059.
     */
    public static int ic_heart_outline_16_black = 2131232048;

    public static int ic_heart_outline_16_light_grey = 2131232049;

    public static int ic_heart_outline_16_normal_grey = 2131232050;

    public static int ic_heart_outline_16_white = 2131232051;

    public static int ic_heart_outline_20_black = 2131232052;

    public static int ic_heart_outline_20_light_grey = 2131232053;

    public static int ic_heart_outline_20_normal_grey = 2131232054;

    public static int ic_heart_outline_20_white = 2131232055;

    public static int ic_heart_outline_24_black = 2131232056;

    public static int ic_heart_outline_24_light_grey = 2131232057;

    public static int ic_heart_outline_24_normal_grey = 2131232058;

    public static int ic_heart_outline_24_white = 2131232059;

    /**
     * Heart solid follows directly, at 2131232060 to 2131232071. For the same size and tone, the
     * solid value is the outline value plus 12, for example 24 white at 2131232059 and 2131232071.
     */
    public static int ic_heart_solid_16_black = 2131232060;

    public static int ic_heart_solid_16_light_grey = 2131232061;

    public static int ic_heart_solid_16_normal_grey = 2131232062;

    public static int ic_heart_solid_16_white = 2131232063;

    public static int ic_heart_solid_20_black = 2131232064;

    public static int ic_heart_solid_20_light_grey = 2131232065;

    public static int ic_heart_solid_20_normal_grey = 2131232066;

    public static int ic_heart_solid_20_white = 2131232067;

    public static int ic_heart_solid_24_black = 2131232068;

    public static int ic_heart_solid_24_light_grey = 2131232069;

    public static int ic_heart_solid_24_normal_grey = 2131232070;

    public static int ic_heart_solid_24_white = 2131232071;

    /**
     * Incoming requests use 2131232086 to 2131232097, after the 14 unnamed values 2131232072 to
     * 2131232085.
     */
    public static int ic_incoming_requests_16_black = 2131232086;

    public static int ic_incoming_requests_16_light_grey = 2131232087;

    public static int ic_incoming_requests_16_normal_grey = 2131232088;

    public static int ic_incoming_requests_16_white = 2131232089;

    public static int ic_incoming_requests_20_black = 2131232090;

    public static int ic_incoming_requests_20_light_grey = 2131232091;

    public static int ic_incoming_requests_20_normal_grey = 2131232092;

    public static int ic_incoming_requests_20_white = 2131232093;

    public static int ic_incoming_requests_24_black = 2131232094;

    public static int ic_incoming_requests_24_light_grey = 2131232095;

    public static int ic_incoming_requests_24_normal_grey = 2131232096;

    public static int ic_incoming_requests_24_white = 2131232097;

    /**
     * Info circle outline takes 2131232107 to 2131232118, after ten unnamed values, and the solid
     * set follows at once.
     */
    public static int ic_info_circle_outline_16_black = 2131232107;

    public static int ic_info_circle_outline_16_light_grey = 2131232108;

    public static int ic_info_circle_outline_16_normal_grey = 2131232109;

    public static int ic_info_circle_outline_16_white = 2131232110;

    public static int ic_info_circle_outline_20_black = 2131232111;

    public static int ic_info_circle_outline_20_light_grey = 2131232112;

    public static int ic_info_circle_outline_20_normal_grey = 2131232113;

    public static int ic_info_circle_outline_20_white = 2131232114;

    public static int ic_info_circle_outline_24_black = 2131232115;

    public static int ic_info_circle_outline_24_light_grey = 2131232116;

    public static int ic_info_circle_outline_24_normal_grey = 2131232117;

    public static int ic_info_circle_outline_24_white = 2131232118;

    /**
     * Info circle solid runs 2131232119 to 2131232130. As with heart, each solid entry equals the
     * outline entry of the same size and tone plus 12.
     */
    public static int ic_info_circle_solid_16_black = 2131232119;

    public static int ic_info_circle_solid_16_light_grey = 2131232120;

    public static int ic_info_circle_solid_16_normal_grey = 2131232121;

    public static int ic_info_circle_solid_16_white = 2131232122;

    public static int ic_info_circle_solid_20_black = 2131232123;

    public static int ic_info_circle_solid_20_light_grey = 2131232124;

    public static int ic_info_circle_solid_20_normal_grey = 2131232125;

    public static int ic_info_circle_solid_20_white = 2131232126;

    public static int ic_info_circle_solid_24_black = 2131232127;

    public static int ic_info_circle_solid_24_light_grey = 2131232128;

    public static int ic_info_circle_solid_24_normal_grey = 2131232129;

    public static int ic_info_circle_solid_24_white = 2131232130;

    /**
     * Key outline starts at 2131232157, after 26 unnamed values, and ends at 2131232168.
     */
    public static int ic_key_outline_16_black = 2131232157;

    public static int ic_key_outline_16_light_grey = 2131232158;

    public static int ic_key_outline_16_normal_grey = 2131232159;

    public static int ic_key_outline_16_white = 2131232160;

    public static int ic_key_outline_20_black = 2131232161;

    public static int ic_key_outline_20_light_grey = 2131232162;

    public static int ic_key_outline_20_normal_grey = 2131232163;

    public static int ic_key_outline_20_white = 2131232164;

    public static int ic_key_outline_24_black = 2131232165;

    public static int ic_key_outline_24_light_grey = 2131232166;

    public static int ic_key_outline_24_normal_grey = 2131232167;

    public static int ic_key_outline_24_white = 2131232168;

    /**
     * Key solid runs 2131232169 to 2131232180, again equal to the outline value plus 12 for a
     * matching size and tone.
     */
    public static int ic_key_solid_16_black = 2131232169;

    public static int ic_key_solid_16_light_grey = 2131232170;

    public static int ic_key_solid_16_normal_grey = 2131232171;

    public static int ic_key_solid_16_white = 2131232172;

    public static int ic_key_solid_20_black = 2131232173;

    public static int ic_key_solid_20_light_grey = 2131232174;

    public static int ic_key_solid_20_normal_grey = 2131232175;

    public static int ic_key_solid_20_white = 2131232176;

    public static int ic_key_solid_24_black = 2131232177;

    public static int ic_key_solid_24_light_grey = 2131232178;

    public static int ic_key_solid_24_normal_grey = 2131232179;

    public static int ic_key_solid_24_white = 2131232180;

    /**
     * Lock closed holds 2131232187 to 2131232198. Lock open comes after one skipped value rather
     * than directly.
     */
    public static int ic_lock_closed_16_black = 2131232187;

    public static int ic_lock_closed_16_light_grey = 2131232188;

    public static int ic_lock_closed_16_normal_grey = 2131232189;

    public static int ic_lock_closed_16_white = 2131232190;

    public static int ic_lock_closed_20_black = 2131232191;

    public static int ic_lock_closed_20_light_grey = 2131232192;

    public static int ic_lock_closed_20_normal_grey = 2131232193;

    public static int ic_lock_closed_20_white = 2131232194;

    public static int ic_lock_closed_24_black = 2131232195;

    public static int ic_lock_closed_24_light_grey = 2131232196;

    public static int ic_lock_closed_24_normal_grey = 2131232197;

    public static int ic_lock_closed_24_white = 2131232198;

    /**
     * Lock open occupies 2131232200 to 2131232211, leaving 2131232199 between the two lock sets,
     * so matching entries differ by 13.
     */
    public static int ic_lock_open_16_black = 2131232200;

    public static int ic_lock_open_16_light_grey = 2131232201;

    public static int ic_lock_open_16_normal_grey = 2131232202;

    public static int ic_lock_open_16_white = 2131232203;

    public static int ic_lock_open_20_black = 2131232204;

    public static int ic_lock_open_20_light_grey = 2131232205;

    public static int ic_lock_open_20_normal_grey = 2131232206;

    public static int ic_lock_open_20_white = 2131232207;

    public static int ic_lock_open_24_black = 2131232208;

    public static int ic_lock_open_24_light_grey = 2131232209;

    public static int ic_lock_open_24_normal_grey = 2131232210;

    public static int ic_lock_open_24_white = 2131232211;

    /**
     * Logout uses 2131232215 to 2131232226, after the three unnamed values 2131232212 to
     * 2131232214.
     */
    public static int ic_logout_16_black = 2131232215;

    public static int ic_logout_16_light_grey = 2131232216;

    public static int ic_logout_16_normal_grey = 2131232217;

    public static int ic_logout_16_white = 2131232218;

    public static int ic_logout_20_black = 2131232219;

    public static int ic_logout_20_light_grey = 2131232220;

    public static int ic_logout_20_normal_grey = 2131232221;

    public static int ic_logout_20_white = 2131232222;

    public static int ic_logout_24_black = 2131232223;

    public static int ic_logout_24_light_grey = 2131232224;

    public static int ic_logout_24_normal_grey = 2131232225;

    public static int ic_logout_24_white = 2131232226;

    /**
     * Mail uses 2131232231 to 2131232242. ic_mail_20_normal_grey is the seventh entry, so its
     * value is 2131232231 + 6 = 2131232237.
     */
    public static int ic_mail_16_black = 2131232231;

    public static int ic_mail_16_light_grey = 2131232232;

    public static int ic_mail_16_normal_grey = 2131232233;

    public static int ic_mail_16_white = 2131232234;

    public static int ic_mail_20_black = 2131232235;

    public static int ic_mail_20_light_grey = 2131232236;

    public static int ic_mail_20_normal_grey = 2131232237;

    public static int ic_mail_20_white = 2131232238;

    public static int ic_mail_24_black = 2131232239;

    public static int ic_mail_24_light_grey = 2131232240;

    public static int ic_mail_24_normal_grey = 2131232241;

    public static int ic_mail_24_white = 2131232242;

    /**
     * Map pin sits well above mail, at 2131232340 to 2131232351, after 97 unnamed values.
     */
    public static int ic_map_pin_16_black = 2131232340;

    public static int ic_map_pin_16_light_grey = 2131232341;

    public static int ic_map_pin_16_normal_grey = 2131232342;

    public static int ic_map_pin_16_white = 2131232343;

    public static int ic_map_pin_20_black = 2131232344;

    public static int ic_map_pin_20_light_grey = 2131232345;

    public static int ic_map_pin_20_normal_grey = 2131232346;

    public static int ic_map_pin_20_white = 2131232347;

    public static int ic_map_pin_24_black = 2131232348;

    public static int ic_map_pin_24_light_grey = 2131232349;

    public static int ic_map_pin_24_normal_grey = 2131232350;

    public static int ic_map_pin_24_white = 2131232351;

    /**
     * Message outline starts at 2131232362 and ends at 2131232373, leading straight into message
     * solid.
     */
    public static int ic_message_outline_16_black = 2131232362;

    public static int ic_message_outline_16_light_grey = 2131232363;

    public static int ic_message_outline_16_normal_grey = 2131232364;

    public static int ic_message_outline_16_white = 2131232365;

    public static int ic_message_outline_20_black = 2131232366;

    public static int ic_message_outline_20_light_grey = 2131232367;

    public static int ic_message_outline_20_normal_grey = 2131232368;

    public static int ic_message_outline_20_white = 2131232369;

    public static int ic_message_outline_24_black = 2131232370;

    public static int ic_message_outline_24_light_grey = 2131232371;

    public static int ic_message_outline_24_normal_grey = 2131232372;

    public static int ic_message_outline_24_white = 2131232373;

    /**
     * Message solid runs 2131232374 to 2131232385. Each value equals the outline value of the same
     * size and tone plus 12.
     */
    public static int ic_message_solid_16_black = 2131232374;

    public static int ic_message_solid_16_light_grey = 2131232375;

    public static int ic_message_solid_16_normal_grey = 2131232376;

    public static int ic_message_solid_16_white = 2131232377;

    public static int ic_message_solid_20_black = 2131232378;

    public static int ic_message_solid_20_light_grey = 2131232379;

    public static int ic_message_solid_20_normal_grey = 2131232380;

    public static int ic_message_solid_20_white = 2131232381;

    public static int ic_message_solid_24_black = 2131232382;

    public static int ic_message_solid_24_light_grey = 2131232383;

    public static int ic_message_solid_24_normal_grey = 2131232384;

    public static int ic_message_solid_24_white = 2131232385;

    /**
     * The miledge set takes 2131232387 to 2131232398, leaving 2131232386 unnamed after message
     * solid.
     */
    public static int ic_miledge_16_black = 2131232387;

    public static int ic_miledge_16_light_grey = 2131232388;

    public static int ic_miledge_16_normal_grey = 2131232389;

    public static int ic_miledge_16_white = 2131232390;

    public static int ic_miledge_20_black = 2131232391;

    public static int ic_miledge_20_light_grey = 2131232392;

    public static int ic_miledge_20_normal_grey = 2131232393;

    public static int ic_miledge_20_white = 2131232394;

    public static int ic_miledge_24_black = 2131232395;

    public static int ic_miledge_24_light_grey = 2131232396;

    public static int ic_miledge_24_normal_grey = 2131232397;

    public static int ic_miledge_24_white = 2131232398;

    /**
     * Navigation holds 2131232421 to 2131232432, after 22 unnamed values.
     */
    public static int ic_navigation_16_black = 2131232421;

    public static int ic_navigation_16_light_grey = 2131232422;

    public static int ic_navigation_16_normal_grey = 2131232423;

    public static int ic_navigation_16_white = 2131232424;

    public static int ic_navigation_20_black = 2131232425;

    public static int ic_navigation_20_light_grey = 2131232426;

    public static int ic_navigation_20_normal_grey = 2131232427;

    public static int ic_navigation_20_white = 2131232428;

    public static int ic_navigation_24_black = 2131232429;

    public static int ic_navigation_24_light_grey = 2131232430;

    public static int ic_navigation_24_normal_grey = 2131232431;

    public static int ic_navigation_24_white = 2131232432;

    /**
     * Notification uses 2131232436 to 2131232447. Its 24 light_grey entry is the tenth, so its
     * value is 2131232436 + 9 = 2131232445.
     */
    public static int ic_notification_16_black = 2131232436;

    public static int ic_notification_16_light_grey = 2131232437;

    public static int ic_notification_16_normal_grey = 2131232438;

    public static int ic_notification_16_white = 2131232439;

    public static int ic_notification_20_black = 2131232440;

    public static int ic_notification_20_light_grey = 2131232441;

    public static int ic_notification_20_normal_grey = 2131232442;

    public static int ic_notification_20_white = 2131232443;

    public static int ic_notification_24_black = 2131232444;

    public static int ic_notification_24_light_grey = 2131232445;

    public static int ic_notification_24_normal_grey = 2131232446;

    public static int ic_notification_24_white = 2131232447;

    /**
     * The other set runs 2131232461 to 2131232472, after 13 unnamed values.
     */
    public static int ic_other_16_black = 2131232461;

    public static int ic_other_16_light_grey = 2131232462;

    public static int ic_other_16_normal_grey = 2131232463;

    public static int ic_other_16_white = 2131232464;

    public static int ic_other_20_black = 2131232465;

    public static int ic_other_20_light_grey = 2131232466;

    public static int ic_other_20_normal_grey = 2131232467;

    public static int ic_other_20_white = 2131232468;

    public static int ic_other_24_black = 2131232469;

    public static int ic_other_24_light_grey = 2131232470;

    public static int ic_other_24_normal_grey = 2131232471;

    public static int ic_other_24_white = 2131232472;

    /**
     * Payment holds 2131232477 to 2131232488, and payment card follows without a gap.
     */
    public static int ic_payment_16_black = 2131232477;

    public static int ic_payment_16_light_grey = 2131232478;

    public static int ic_payment_16_normal_grey = 2131232479;

    public static int ic_payment_16_white = 2131232480;

    public static int ic_payment_20_black = 2131232481;

    public static int ic_payment_20_light_grey = 2131232482;

    public static int ic_payment_20_normal_grey = 2131232483;

    public static int ic_payment_20_white = 2131232484;

    public static int ic_payment_24_black = 2131232485;

    public static int ic_payment_24_light_grey = 2131232486;

    public static int ic_payment_24_normal_grey = 2131232487;

    public static int ic_payment_24_white = 2131232488;

    /**
     * Payment card runs 2131232489 to 2131232500, so the two payment sets form 24 contiguous
     * values.
     */
    public static int ic_payment_card_16_black = 2131232489;

    public static int ic_payment_card_16_light_grey = 2131232490;

    public static int ic_payment_card_16_normal_grey = 2131232491;

    public static int ic_payment_card_16_white = 2131232492;

    public static int ic_payment_card_20_black = 2131232493;

    public static int ic_payment_card_20_light_grey = 2131232494;

    public static int ic_payment_card_20_normal_grey = 2131232495;

    public static int ic_payment_card_20_white = 2131232496;

    public static int ic_payment_card_24_black = 2131232497;

    public static int ic_payment_card_24_light_grey = 2131232498;

    public static int ic_payment_card_24_normal_grey = 2131232499;

    public static int ic_payment_card_24_white = 2131232500;

    /**
     * Phone outline uses 2131232504 to 2131232515, and phone solid continues from 2131232516.
     */
    public static int ic_phone_outline_16_black = 2131232504;

    public static int ic_phone_outline_16_light_grey = 2131232505;

    public static int ic_phone_outline_16_normal_grey = 2131232506;

    public static int ic_phone_outline_16_white = 2131232507;

    public static int ic_phone_outline_20_black = 2131232508;

    public static int ic_phone_outline_20_light_grey = 2131232509;

    public static int ic_phone_outline_20_normal_grey = 2131232510;

    public static int ic_phone_outline_20_white = 2131232511;

    public static int ic_phone_outline_24_black = 2131232512;

    public static int ic_phone_outline_24_light_grey = 2131232513;

    public static int ic_phone_outline_24_normal_grey = 2131232514;

    public static int ic_phone_outline_24_white = 2131232515;

    /**
     * Phone solid breaks after its 20 size: 16 and 20 fill 2131232516 to 2131232523, 2131232524 is
     * skipped, and 24 takes 2131232525 to 2131232528. The outline-plus-12 relation therefore holds
     * only for sizes 16 and 20 here. For example, the 24 black outline value 2131232512 plus 12
     * gives 2131232524, while the actual 24 black solid value is 2131232525.
     */
    public static int ic_phone_solid_16_black = 2131232516;

    public static int ic_phone_solid_16_light_grey = 2131232517;

    public static int ic_phone_solid_16_normal_grey = 2131232518;

    public static int ic_phone_solid_16_white = 2131232519;

    public static int ic_phone_solid_20_black = 2131232520;

    public static int ic_phone_solid_20_light_grey = 2131232521;

    public static int ic_phone_solid_20_normal_grey = 2131232522;

    public static int ic_phone_solid_20_white = 2131232523;

    public static int ic_phone_solid_24_black = 2131232525;

    public static int ic_phone_solid_24_light_grey = 2131232526;

    public static int ic_phone_solid_24_normal_grey = 2131232527;

    public static int ic_phone_solid_24_white = 2131232528;

    /**
     * Photo follows phone solid directly, from 2131232529 to 2131232540.
     */
    public static int ic_photo_16_black = 2131232529;

    public static int ic_photo_16_light_grey = 2131232530;

    public static int ic_photo_16_normal_grey = 2131232531;

    public static int ic_photo_16_white = 2131232532;

    public static int ic_photo_20_black = 2131232533;

    public static int ic_photo_20_light_grey = 2131232534;

    public static int ic_photo_20_normal_grey = 2131232535;

    public static int ic_photo_20_white = 2131232536;

    public static int ic_photo_24_black = 2131232537;

    public static int ic_photo_24_light_grey = 2131232538;

    public static int ic_photo_24_normal_grey = 2131232539;

    public static int ic_photo_24_white = 2131232540;

    /**
     * Pin outline uses 2131232547 to 2131232558, after six unnamed values, and pin solid follows
     * at once.
     */
    public static int ic_pin_outline_16_black = 2131232547;

    public static int ic_pin_outline_16_light_grey = 2131232548;

    public static int ic_pin_outline_16_normal_grey = 2131232549;

    public static int ic_pin_outline_16_white = 2131232550;

    public static int ic_pin_outline_20_black = 2131232551;

    public static int ic_pin_outline_20_light_grey = 2131232552;

    public static int ic_pin_outline_20_normal_grey = 2131232553;

    public static int ic_pin_outline_20_white = 2131232554;

    public static int ic_pin_outline_24_black = 2131232555;

    public static int ic_pin_outline_24_light_grey = 2131232556;

    public static int ic_pin_outline_24_normal_grey = 2131232557;

    public static int ic_pin_outline_24_white = 2131232558;

    /**
     * Pin solid runs 2131232559 to 2131232570. Each entry is the matching outline entry plus 12.
     */
    public static int ic_pin_solid_16_black = 2131232559;

    public static int ic_pin_solid_16_light_grey = 2131232560;

    public static int ic_pin_solid_16_normal_grey = 2131232561;

    public static int ic_pin_solid_16_white = 2131232562;

    public static int ic_pin_solid_20_black = 2131232563;

    public static int ic_pin_solid_20_light_grey = 2131232564;

    public static int ic_pin_solid_20_normal_grey = 2131232565;

    public static int ic_pin_solid_20_white = 2131232566;

    public static int ic_pin_solid_24_black = 2131232567;

    public static int ic_pin_solid_24_light_grey = 2131232568;

    public static int ic_pin_solid_24_normal_grey = 2131232569;

    public static int ic_pin_solid_24_white = 2131232570;

    /**
     * Plus icons take 2131232573 to 2131232584. The 20 white entry is the eighth, so its value is
     * 2131232573 + 7 = 2131232580.
     */
    public static int ic_plus_16_black = 2131232573;

    public static int ic_plus_16_light_grey = 2131232574;

    public static int ic_plus_16_normal_grey = 2131232575;

    public static int ic_plus_16_white = 2131232576;

    public static int ic_plus_20_black = 2131232577;

    public static int ic_plus_20_light_grey = 2131232578;

    public static int ic_plus_20_normal_grey = 2131232579;

    public static int ic_plus_20_white = 2131232580;

    public static int ic_plus_24_black = 2131232581;

    public static int ic_plus_24_light_grey = 2131232582;

    public static int ic_plus_24_normal_grey = 2131232583;

    public static int ic_plus_24_white = 2131232584;

    /**
     * Question circle outline starts at 2131232592, after seven unnamed values, and runs to
     * 2131232603.
     */
    public static int ic_question_circle_outline_16_black = 2131232592;

    public static int ic_question_circle_outline_16_light_grey = 2131232593;

    public static int ic_question_circle_outline_16_normal_grey = 2131232594;

    public static int ic_question_circle_outline_16_white = 2131232595;

    public static int ic_question_circle_outline_20_black = 2131232596;

    public static int ic_question_circle_outline_20_light_grey = 2131232597;

    public static int ic_question_circle_outline_20_normal_grey = 2131232598;

    public static int ic_question_circle_outline_20_white = 2131232599;

    public static int ic_question_circle_outline_24_black = 2131232600;

    public static int ic_question_circle_outline_24_light_grey = 2131232601;

    public static int ic_question_circle_outline_24_normal_grey = 2131232602;

    public static int ic_question_circle_outline_24_white = 2131232603;

    /**
     * Question circle solid continues at 2131232604 to 2131232615, which is the outline value plus
     * 12 for the same size and tone.
     */
    public static int ic_question_circle_solid_16_black = 2131232604;

    public static int ic_question_circle_solid_16_light_grey = 2131232605;

    public static int ic_question_circle_solid_16_normal_grey = 2131232606;

    public static int ic_question_circle_solid_16_white = 2131232607;

    public static int ic_question_circle_solid_20_black = 2131232608;

    public static int ic_question_circle_solid_20_light_grey = 2131232609;

    public static int ic_question_circle_solid_20_normal_grey = 2131232610;

    public static int ic_question_circle_solid_20_white = 2131232611;

    public static int ic_question_circle_solid_24_black = 2131232612;

    public static int ic_question_circle_solid_24_light_grey = 2131232613;

    public static int ic_question_circle_solid_24_normal_grey = 2131232614;

    public static int ic_question_circle_solid_24_white = 2131232615;

    /**
     * Reload uses 2131232619 to 2131232630, after three skipped values.
     */
    public static int ic_reload_16_black = 2131232619;

    public static int ic_reload_16_light_grey = 2131232620;

    public static int ic_reload_16_normal_grey = 2131232621;

    public static int ic_reload_16_white = 2131232622;

    public static int ic_reload_20_black = 2131232623;

    public static int ic_reload_20_light_grey = 2131232624;

    public static int ic_reload_20_normal_grey = 2131232625;

    public static int ic_reload_20_white = 2131232626;

    public static int ic_reload_24_black = 2131232627;

    public static int ic_reload_24_light_grey = 2131232628;

    public static int ic_reload_24_normal_grey = 2131232629;

    public static int ic_reload_24_white = 2131232630;

    /**
     * Reward solid holds 2131232638 to 2131232649, after seven unnamed values. The rotate sets
     * start at the very next value.
     */
    public static int ic_reward_solid_16_black = 2131232638;

    public static int ic_reward_solid_16_light_grey = 2131232639;

    public static int ic_reward_solid_16_normal_grey = 2131232640;

    public static int ic_reward_solid_16_white = 2131232641;

    public static int ic_reward_solid_20_black = 2131232642;

    public static int ic_reward_solid_20_light_grey = 2131232643;

    public static int ic_reward_solid_20_normal_grey = 2131232644;

    public static int ic_reward_solid_20_white = 2131232645;

    public static int ic_reward_solid_24_black = 2131232646;

    public static int ic_reward_solid_24_light_grey = 2131232647;

    public static int ic_reward_solid_24_normal_grey = 2131232648;

    public static int ic_reward_solid_24_white = 2131232649;

    /**
     * Rotate runs 2131232650 to 2131232661, the lowest of three adjacent rotate families.
     */
    public static int ic_rotate_16_black = 2131232650;

    public static int ic_rotate_16_light_grey = 2131232651;

    public static int ic_rotate_16_normal_grey = 2131232652;

    public static int ic_rotate_16_white = 2131232653;

    public static int ic_rotate_20_black = 2131232654;

    public static int ic_rotate_20_light_grey = 2131232655;

    public static int ic_rotate_20_normal_grey = 2131232656;

    public static int ic_rotate_20_white = 2131232657;

    public static int ic_rotate_24_black = 2131232658;

    public static int ic_rotate_24_light_grey = 2131232659;

    public static int ic_rotate_24_normal_grey = 2131232660;

    public static int ic_rotate_24_white = 2131232661;

    /**
     * Rotate camera continues at 2131232662 and ends at 2131232673.
     */
    public static int ic_rotate_camera_16_black = 2131232662;

    public static int ic_rotate_camera_16_light_grey = 2131232663;

    public static int ic_rotate_camera_16_normal_grey = 2131232664;

    public static int ic_rotate_camera_16_white = 2131232665;

    public static int ic_rotate_camera_20_black = 2131232666;

    public static int ic_rotate_camera_20_light_grey = 2131232667;

    public static int ic_rotate_camera_20_normal_grey = 2131232668;

    public static int ic_rotate_camera_20_white = 2131232669;

    public static int ic_rotate_camera_24_black = 2131232670;

    public static int ic_rotate_camera_24_light_grey = 2131232671;

    public static int ic_rotate_camera_24_normal_grey = 2131232672;

    public static int ic_rotate_camera_24_white = 2131232673;

    /**
     * Rotate left runs 2131232674 to 2131232685. With the two sets above it, the rotate names span
     * 36 values starting at 2131232650.
     */
    public static int ic_rotate_left_16_black = 2131232674;

    public static int ic_rotate_left_16_light_grey = 2131232675;

    public static int ic_rotate_left_16_normal_grey = 2131232676;

    public static int ic_rotate_left_16_white = 2131232677;

    public static int ic_rotate_left_20_black = 2131232678;

    public static int ic_rotate_left_20_light_grey = 2131232679;

    public static int ic_rotate_left_20_normal_grey = 2131232680;

    public static int ic_rotate_left_20_white = 2131232681;

    public static int ic_rotate_left_24_black = 2131232682;

    public static int ic_rotate_left_24_light_grey = 2131232683;

    public static int ic_rotate_left_24_normal_grey = 2131232684;

    public static int ic_rotate_left_24_white = 2131232685;

    /**
     * Search uses 2131232688 to 2131232699, after the two unnamed values 2131232686 and
     * 2131232687.
     */
    public static int ic_search_16_black = 2131232688;

    public static int ic_search_16_light_grey = 2131232689;

    public static int ic_search_16_normal_grey = 2131232690;

    public static int ic_search_16_white = 2131232691;

    public static int ic_search_20_black = 2131232692;

    public static int ic_search_20_light_grey = 2131232693;

    public static int ic_search_20_normal_grey = 2131232694;

    public static int ic_search_20_white = 2131232695;

    public static int ic_search_24_black = 2131232696;

    public static int ic_search_24_light_grey = 2131232697;

    public static int ic_search_24_normal_grey = 2131232698;

    public static int ic_search_24_white = 2131232699;

    /**
     * Seat takes 2131232702 to 2131232713, after two skipped values.
     */
    public static int ic_seat_16_black = 2131232702;

    public static int ic_seat_16_light_grey = 2131232703;

    public static int ic_seat_16_normal_grey = 2131232704;

    public static int ic_seat_16_white = 2131232705;

    public static int ic_seat_20_black = 2131232706;

    public static int ic_seat_20_light_grey = 2131232707;

    public static int ic_seat_20_normal_grey = 2131232708;

    public static int ic_seat_20_white = 2131232709;

    public static int ic_seat_24_black = 2131232710;

    public static int ic_seat_24_light_grey = 2131232711;

    public static int ic_seat_24_normal_grey = 2131232712;

    public static int ic_seat_24_white = 2131232713;

    /**
     * Send runs 2131232715 to 2131232726, with 2131232714 unnamed.
     */
    public static int ic_send_16_black = 2131232715;

    public static int ic_send_16_light_grey = 2131232716;

    public static int ic_send_16_normal_grey = 2131232717;

    public static int ic_send_16_white = 2131232718;

    public static int ic_send_20_black = 2131232719;

    public static int ic_send_20_light_grey = 2131232720;

    public static int ic_send_20_normal_grey = 2131232721;

    public static int ic_send_20_white = 2131232722;

    public static int ic_send_24_black = 2131232723;

    public static int ic_send_24_light_grey = 2131232724;

    public static int ic_send_24_normal_grey = 2131232725;

    public static int ic_send_24_white = 2131232726;

    /**
     * Unlike the rest of the class, these three names have no size or tone part. They take the
     * consecutive values 2131232728 to 2131232730, after 2131232727 is skipped.
     */
    public static int ic_sgo_device_smartphone = 2131232728;

    public static int ic_sgo_location = 2131232729;

    public static int ic_sgo_vehicle_model = 2131232730;

    /**
     * Share android takes 2131232734 to 2131232745, after three unnamed values.
     */
    public static int ic_share_android_16_black = 2131232734;

    public static int ic_share_android_16_light_grey = 2131232735;

    public static int ic_share_android_16_normal_grey = 2131232736;

    public static int ic_share_android_16_white = 2131232737;

    public static int ic_share_android_20_black = 2131232738;

    public static int ic_share_android_20_light_grey = 2131232739;

    public static int ic_share_android_20_normal_grey = 2131232740;

    public static int ic_share_android_20_white = 2131232741;

    public static int ic_share_android_24_black = 2131232742;

    public static int ic_share_android_24_light_grey = 2131232743;

    public static int ic_share_android_24_normal_grey = 2131232744;

    public static int ic_share_android_24_white = 2131232745;

    /**
     * Share ios starts at 2131232747, one past a skipped 2131232746, and runs to 2131232758. The
     * two share sets therefore differ by 13 for matching size and tone, for example 16 black at
     * 2131232734 and 2131232747.
     */
    public static int ic_share_ios_16_black = 2131232747;

    public static int ic_share_ios_16_light_grey = 2131232748;

    public static int ic_share_ios_16_normal_grey = 2131232749;

    public static int ic_share_ios_16_white = 2131232750;

    public static int ic_share_ios_20_black = 2131232751;

    public static int ic_share_ios_20_light_grey = 2131232752;

    public static int ic_share_ios_20_normal_grey = 2131232753;

    public static int ic_share_ios_20_white = 2131232754;

    public static int ic_share_ios_24_black = 2131232755;

    public static int ic_share_ios_24_light_grey = 2131232756;

    public static int ic_share_ios_24_normal_grey = 2131232757;

    public static int ic_share_ios_24_white = 2131232758;

    /**
     * Shield check solid skips a value between its 20 and 24 sizes. Sizes 16 and 20 use 2131232762
     * to 2131232769, 2131232770 is unnamed, and size 24 uses 2131232771 to 2131232774.
     */
    public static int ic_shield_check_solid_16_black = 2131232762;

    public static int ic_shield_check_solid_16_light_grey = 2131232763;

    public static int ic_shield_check_solid_16_normal_grey = 2131232764;

    public static int ic_shield_check_solid_16_white = 2131232765;

    public static int ic_shield_check_solid_20_black = 2131232766;

    public static int ic_shield_check_solid_20_light_grey = 2131232767;

    public static int ic_shield_check_solid_20_normal_grey = 2131232768;

    public static int ic_shield_check_solid_20_white = 2131232769;

    public static int ic_shield_check_solid_24_black = 2131232771;

    public static int ic_shield_check_solid_24_light_grey = 2131232772;

    public static int ic_shield_check_solid_24_normal_grey = 2131232773;

    public static int ic_shield_check_solid_24_white = 2131232774;

    /**
     * Star circle solid has eleven entries rather than twelve, because its 24 size declares only
     * black, light_grey and white. A reference to ic_star_circle_solid_24_normal_grey would not
     * compile. The values run 2131232782 to 2131232792 without gaps.
     */
    public static int ic_star_circle_solid_16_black = 2131232782;

    public static int ic_star_circle_solid_16_light_grey = 2131232783;

    public static int ic_star_circle_solid_16_normal_grey = 2131232784;

    public static int ic_star_circle_solid_16_white = 2131232785;

    public static int ic_star_circle_solid_20_black = 2131232786;

    public static int ic_star_circle_solid_20_light_grey = 2131232787;

    public static int ic_star_circle_solid_20_normal_grey = 2131232788;

    public static int ic_star_circle_solid_20_white = 2131232789;

    public static int ic_star_circle_solid_24_black = 2131232790;

    public static int ic_star_circle_solid_24_light_grey = 2131232791;

    public static int ic_star_circle_solid_24_white = 2131232792;

    /**
     * Star outline holds 2131232796 to 2131232807, after three unnamed values, and star solid
     * follows at once.
     */
    public static int ic_star_outline_16_black = 2131232796;

    public static int ic_star_outline_16_light_grey = 2131232797;

    public static int ic_star_outline_16_normal_grey = 2131232798;

    public static int ic_star_outline_16_white = 2131232799;

    public static int ic_star_outline_20_black = 2131232800;

    public static int ic_star_outline_20_light_grey = 2131232801;

    public static int ic_star_outline_20_normal_grey = 2131232802;

    public static int ic_star_outline_20_white = 2131232803;

    public static int ic_star_outline_24_black = 2131232804;

    public static int ic_star_outline_24_light_grey = 2131232805;

    public static int ic_star_outline_24_normal_grey = 2131232806;

    public static int ic_star_outline_24_white = 2131232807;

    /**
     * Star solid runs 2131232808 to 2131232819, which is the outline value plus 12 for each size
     * and tone.
     */
    public static int ic_star_solid_16_black = 2131232808;

    public static int ic_star_solid_16_light_grey = 2131232809;

    public static int ic_star_solid_16_normal_grey = 2131232810;

    public static int ic_star_solid_16_white = 2131232811;

    public static int ic_star_solid_20_black = 2131232812;

    public static int ic_star_solid_20_light_grey = 2131232813;

    public static int ic_star_solid_20_normal_grey = 2131232814;

    public static int ic_star_solid_20_white = 2131232815;

    public static int ic_star_solid_24_black = 2131232816;

    public static int ic_star_solid_24_light_grey = 2131232817;

    public static int ic_star_solid_24_normal_grey = 2131232818;

    public static int ic_star_solid_24_white = 2131232819;

    /**
     * Thumb-up circle solid starts at 2131232821 and skips 2131232829 between its 20 and 24 sizes.
     * So 24 black is 2131232830 rather than 2131232821 + 8 = 2131232829.
     */
    public static int ic_thumb_up_circle_solid_16_black = 2131232821;

    public static int ic_thumb_up_circle_solid_16_light_grey = 2131232822;

    public static int ic_thumb_up_circle_solid_16_normal_grey = 2131232823;

    public static int ic_thumb_up_circle_solid_16_white = 2131232824;

    public static int ic_thumb_up_circle_solid_20_black = 2131232825;

    public static int ic_thumb_up_circle_solid_20_light_grey = 2131232826;

    public static int ic_thumb_up_circle_solid_20_normal_grey = 2131232827;

    public static int ic_thumb_up_circle_solid_20_white = 2131232828;

    public static int ic_thumb_up_circle_solid_24_black = 2131232830;

    public static int ic_thumb_up_circle_solid_24_light_grey = 2131232831;

    public static int ic_thumb_up_circle_solid_24_normal_grey = 2131232832;

    public static int ic_thumb_up_circle_solid_24_white = 2131232833;

    /**
     * User outline takes 2131232848 to 2131232859, after 14 unnamed values.
     */
    public static int ic_user_outline_16_black = 2131232848;

    public static int ic_user_outline_16_light_grey = 2131232849;

    public static int ic_user_outline_16_normal_grey = 2131232850;

    public static int ic_user_outline_16_white = 2131232851;

    public static int ic_user_outline_20_black = 2131232852;

    public static int ic_user_outline_20_light_grey = 2131232853;

    public static int ic_user_outline_20_normal_grey = 2131232854;

    public static int ic_user_outline_20_white = 2131232855;

    public static int ic_user_outline_24_black = 2131232856;

    public static int ic_user_outline_24_light_grey = 2131232857;

    public static int ic_user_outline_24_normal_grey = 2131232858;

    public static int ic_user_outline_24_white = 2131232859;

    /**
     * User solid starts at 2131232864, after four unnamed values, and runs to 2131232875. Here
     * solid equals outline plus 16 rather than plus 12.
     */
    public static int ic_user_solid_16_black = 2131232864;

    public static int ic_user_solid_16_light_grey = 2131232865;

    public static int ic_user_solid_16_normal_grey = 2131232866;

    public static int ic_user_solid_16_white = 2131232867;

    public static int ic_user_solid_20_black = 2131232868;

    public static int ic_user_solid_20_light_grey = 2131232869;

    public static int ic_user_solid_20_normal_grey = 2131232870;

    public static int ic_user_solid_20_white = 2131232871;

    public static int ic_user_solid_24_black = 2131232872;

    public static int ic_user_solid_24_light_grey = 2131232873;

    public static int ic_user_solid_24_normal_grey = 2131232874;

    public static int ic_user_solid_24_white = 2131232875;

    /**
     * Visibility off uses 2131232885 to 2131232896, after nine unnamed values, and visibility on
     * follows directly.
     */
    public static int ic_visibility_off_16_black = 2131232885;

    public static int ic_visibility_off_16_light_grey = 2131232886;

    public static int ic_visibility_off_16_normal_grey = 2131232887;

    public static int ic_visibility_off_16_white = 2131232888;

    public static int ic_visibility_off_20_black = 2131232889;

    public static int ic_visibility_off_20_light_grey = 2131232890;

    public static int ic_visibility_off_20_normal_grey = 2131232891;

    public static int ic_visibility_off_20_white = 2131232892;

    public static int ic_visibility_off_24_black = 2131232893;

    public static int ic_visibility_off_24_light_grey = 2131232894;

    public static int ic_visibility_off_24_normal_grey = 2131232895;

    public static int ic_visibility_off_24_white = 2131232896;

    /**
     * Visibility on runs 2131232897 to 2131232908. For matching size and tone, the on value is the
     * off value plus 12.
     */
    public static int ic_visibility_on_16_black = 2131232897;

    public static int ic_visibility_on_16_light_grey = 2131232898;

    public static int ic_visibility_on_16_normal_grey = 2131232899;

    public static int ic_visibility_on_16_white = 2131232900;

    public static int ic_visibility_on_20_black = 2131232901;

    public static int ic_visibility_on_20_light_grey = 2131232902;

    public static int ic_visibility_on_20_normal_grey = 2131232903;

    public static int ic_visibility_on_20_white = 2131232904;

    public static int ic_visibility_on_24_black = 2131232905;

    public static int ic_visibility_on_24_light_grey = 2131232906;

    public static int ic_visibility_on_24_normal_grey = 2131232907;

    public static int ic_visibility_on_24_white = 2131232908;

    /**
     * Warning circle solid takes 2131232910 to 2131232921, leaving 2131232909 unnamed.
     */
    public static int ic_warning_circle_solid_16_black = 2131232910;

    public static int ic_warning_circle_solid_16_light_grey = 2131232911;

    public static int ic_warning_circle_solid_16_normal_grey = 2131232912;

    public static int ic_warning_circle_solid_16_white = 2131232913;

    public static int ic_warning_circle_solid_20_black = 2131232914;

    public static int ic_warning_circle_solid_20_light_grey = 2131232915;

    public static int ic_warning_circle_solid_20_normal_grey = 2131232916;

    public static int ic_warning_circle_solid_20_white = 2131232917;

    public static int ic_warning_circle_solid_24_black = 2131232918;

    public static int ic_warning_circle_solid_24_light_grey = 2131232919;

    public static int ic_warning_circle_solid_24_normal_grey = 2131232920;

    public static int ic_warning_circle_solid_24_white = 2131232921;

    /**
     * Weight continues without a gap, from 2131232922 to 2131232933.
     */
    public static int ic_weight_16_black = 2131232922;

    public static int ic_weight_16_light_grey = 2131232923;

    public static int ic_weight_16_normal_grey = 2131232924;

    public static int ic_weight_16_white = 2131232925;

    public static int ic_weight_20_black = 2131232926;

    public static int ic_weight_20_light_grey = 2131232927;

    public static int ic_weight_20_normal_grey = 2131232928;

    public static int ic_weight_20_white = 2131232929;

    public static int ic_weight_24_black = 2131232930;

    public static int ic_weight_24_light_grey = 2131232931;

    public static int ic_weight_24_normal_grey = 2131232932;

    public static int ic_weight_24_white = 2131232933;

    /**
     * Zap is the last set, 2131232934 to 2131232945. ic_zap_24_white holds 2131232945, the largest
     * value in the class, and warning circle, weight and zap together span 36 contiguous values.
     */
    public static int ic_zap_16_black = 2131232934;

    public static int ic_zap_16_light_grey = 2131232935;

    public static int ic_zap_16_normal_grey = 2131232936;

    public static int ic_zap_16_white = 2131232937;

    public static int ic_zap_20_black = 2131232938;

    public static int ic_zap_20_light_grey = 2131232939;

    public static int ic_zap_20_normal_grey = 2131232940;

    public static int ic_zap_20_white = 2131232941;

    public static int ic_zap_24_black = 2131232942;

    public static int ic_zap_24_light_grey = 2131232943;

    public static int ic_zap_24_normal_grey = 2131232944;

    public static int ic_zap_24_white = 2131232945;
  }
}
