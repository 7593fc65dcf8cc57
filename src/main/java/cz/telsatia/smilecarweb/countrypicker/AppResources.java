/*
 * Maps country-related names to int identifiers in two static holders: one keyed flag_<place>, the
 * other keyed country_<place>_code, _name and _number. There are no methods and no logic, so every
 * field is a plain lookup by name; nothing here reads or resolves the numbers. The two holders
 * share no state. Pairing a flag with its country is left to the caller, and the names on the two
 * sides often differ, so that pairing cannot be derived mechanically from one name. The values
 * ascend in the same order as the field names sort, and the ranges of the two holders do not
 * overlap.
 */
package cz.telsatia.smilecarweb.countrypicker;

/**
 * Only static members hang off this class. Callers name a value through a nested holder, such as
 * AppResources.drawable.flag_spain or AppResources.string.country_spain_name, and never need an
 * instance.
 */
public final class AppResources {

    /**
     * The private constructor means no AppResources object can be created from outside the class.
     * All access goes through the static fields of the nested holders.
     */
    private AppResources() {
    }

    /**
     * Holds one int per flag_ name. The values climb by exactly one per field from
     * flag_afghanistan to flag_zimbabwe, with no gaps: 0x7f08020a minus 0x7f080115 is 245,
     * matching 246 fields. That holds only while the list keeps this exact order. Because the
     * fields are static but not final, they are not constant expressions, so they cannot serve as
     * switch case labels and are read from this class at run time.
     */
    public static final class drawable {
        /**
         * Lowest value in this holder. Counting forward by one per line gives any later flag. For
         * example, flag_bosnia is 27 fields further down and equals 0x7f080115 + 27 = 0x7f080130,
         * as declared. Code that steps through flags this way depends on the declaration order
         * staying unchanged.
         */
        public static int flag_afghanistan = 0x7f080115;
        public static int flag_aland_islands = 0x7f080116;
        public static int flag_albania = 0x7f080117;
        public static int flag_algeria = 0x7f080118;
        public static int flag_american_samoa = 0x7f080119;
        public static int flag_andorra = 0x7f08011a;
        public static int flag_angola = 0x7f08011b;
        public static int flag_anguilla = 0x7f08011c;
        /**
         * flag_antarctica has a matching country_antarctica triple in the string holder, so this
         * entry pairs by the plain rule of swapping the prefix.
         */
        public static int flag_antarctica = 0x7f08011d;
        public static int flag_antigua_and_barbuda = 0x7f08011e;
        public static int flag_argentina = 0x7f08011f;
        public static int flag_armenia = 0x7f080120;
        public static int flag_aruba = 0x7f080121;
        public static int flag_australia = 0x7f080122;
        public static int flag_austria = 0x7f080123;
        public static int flag_azerbaijan = 0x7f080124;
        public static int flag_bahamas = 0x7f080125;
        public static int flag_bahrain = 0x7f080126;
        public static int flag_bangladesh = 0x7f080127;
        public static int flag_barbados = 0x7f080128;
        public static int flag_belarus = 0x7f080129;
        public static int flag_belgium = 0x7f08012a;
        public static int flag_belize = 0x7f08012b;
        public static int flag_benin = 0x7f08012c;
        public static int flag_bermuda = 0x7f08012d;
        public static int flag_bhutan = 0x7f08012e;
        public static int flag_bolivia = 0x7f08012f;
        /**
         * The string holder has no country_bosnia entry; its counterpart is
         * country_bosnia_and_herzegovina. Code that builds a string key by replacing the flag_
         * prefix with country_ and adding a suffix finds nothing for this flag.
         */
        public static int flag_bosnia = 0x7f080130;
        public static int flag_botswana = 0x7f080131;
        public static int flag_brazil = 0x7f080132;
        public static int flag_british_indian_ocean_territory = 0x7f080133;
        public static int flag_british_virgin_islands = 0x7f080134;
        /**
         * The string side spells this place country_brunei_darussalam, so a prefix swap from
         * flag_brunei does not reach it. Any pairing table must list the two names explicitly.
         */
        public static int flag_brunei = 0x7f080135;
        public static int flag_bulgaria = 0x7f080136;
        public static int flag_burkina_faso = 0x7f080137;
        public static int flag_burundi = 0x7f080138;
        public static int flag_cambodia = 0x7f080139;
        public static int flag_cameroon = 0x7f08013a;
        public static int flag_canada = 0x7f08013b;
        public static int flag_cape_verde = 0x7f08013c;
        public static int flag_cayman_islands = 0x7f08013d;
        public static int flag_central_african_republic = 0x7f08013e;
        public static int flag_chad = 0x7f08013f;
        public static int flag_chile = 0x7f080140;
        public static int flag_china = 0x7f080141;
        public static int flag_christmas_island = 0x7f080142;
        /**
         * Pairs with country_cocos_keeling_islands in the string holder, not with a country_cocos
         * key. The longer string name sorts in the same place, so the relative order of the two
         * lists still lines up here.
         */
        public static int flag_cocos = 0x7f080143;
        public static int flag_colombia = 0x7f080144;
        public static int flag_comoros = 0x7f080145;
        public static int flag_cook_islands = 0x7f080146;
        public static int flag_costa_rica = 0x7f080147;
        /**
         * The string holder writes this place as country_cote_d_ivoire, with an extra underscore.
         * A name-derived lookup from flag_cote_divoire misses it.
         */
        public static int flag_cote_divoire = 0x7f080148;
        public static int flag_croatia = 0x7f080149;
        public static int flag_cuba = 0x7f08014a;
        public static int flag_curacao = 0x7f08014b;
        public static int flag_cyprus = 0x7f08014c;
        /**
         * Pairs directly with country_czech_republic_code, _name and _number; the two sides use
         * the same stem.
         */
        public static int flag_czech_republic = 0x7f08014d;
        /**
         * The string counterpart is country_the_democratic_republic_of_congo. It has a leading
         * "the" and lacks "the" before "congo", so it sorts under t there but under d here.
         * Walking both lists in step would misalign around this entry.
         */
        public static int flag_democratic_republic_of_the_congo = 0x7f08014e;
        public static int flag_denmark = 0x7f08014f;
        public static int flag_djibouti = 0x7f080150;
        public static int flag_dominica = 0x7f080151;
        public static int flag_dominican_republic = 0x7f080152;
        public static int flag_ecuador = 0x7f080153;
        public static int flag_egypt = 0x7f080154;
        public static int flag_el_salvador = 0x7f080155;
        public static int flag_equatorial_guinea = 0x7f080156;
        public static int flag_eritrea = 0x7f080157;
        public static int flag_estonia = 0x7f080158;
        public static int flag_ethiopia = 0x7f080159;
        /**
         * The string side is country_falkland_islands_malvinas. The flag and string names share
         * the first two words only, so a prefix match on "falkland_islands" would find it, but an
         * exact match would not.
         */
        public static int flag_falkland_islands = 0x7f08015a;
        public static int flag_faroe_islands = 0x7f08015b;
        public static int flag_fiji = 0x7f08015c;
        public static int flag_finland = 0x7f08015d;
        public static int flag_france = 0x7f08015e;
        public static int flag_french_polynesia = 0x7f08015f;
        public static int flag_gabon = 0x7f080160;
        public static int flag_gambia = 0x7f080161;
        public static int flag_georgia = 0x7f080162;
        public static int flag_germany = 0x7f080163;
        public static int flag_ghana = 0x7f080164;
        public static int flag_gibraltar = 0x7f080165;
        public static int flag_greece = 0x7f080166;
        public static int flag_greenland = 0x7f080167;
        public static int flag_grenada = 0x7f080168;
        public static int flag_guadeloupe = 0x7f080169;
        public static int flag_guam = 0x7f08016a;
        public static int flag_guatemala = 0x7f08016b;
        public static int flag_guernsey = 0x7f08016c;
        public static int flag_guinea = 0x7f08016d;
        /**
         * Here flag_guinea sorts before flag_guinea_bissau because a name that is a prefix of
         * another sorts first. In the string holder the order of these two is reversed, because
         * there the full names are compared past the shared stem.
         */
        public static int flag_guinea_bissau = 0x7f08016e;
        /**
         * flag_guyana and flag_guyane are two separate entries. flag_guyana pairs with
         * country_guyana in the string holder.
         */
        public static int flag_guyana = 0x7f08016f;
        /**
         * flag_guyane has no country_guyane key; its counterpart on the string side is
         * country_french_guyana. That key sorts under f there, while this one sorts under g, which
         * shifts the relative position of the two lists.
         */
        public static int flag_guyane = 0x7f080170;
        public static int flag_haiti = 0x7f080171;
        public static int flag_honduras = 0x7f080172;
        public static int flag_hong_kong = 0x7f080173;
        public static int flag_hungary = 0x7f080174;
        public static int flag_iceland = 0x7f080175;
        public static int flag_india = 0x7f080176;
        public static int flag_indonesia = 0x7f080177;
        public static int flag_iran = 0x7f080178;
        public static int flag_iraq = 0x7f080179;
        public static int flag_ireland = 0x7f08017a;
        /**
         * Written flag_isleof_man, while the string holder uses country_isle_of_man. The stems
         * differ by one underscore, so derived keys do not match.
         */
        public static int flag_isleof_man = 0x7f08017b;
        public static int flag_israel = 0x7f08017c;
        public static int flag_italy = 0x7f08017d;
        public static int flag_jamaica = 0x7f08017e;
        public static int flag_japan = 0x7f08017f;
        public static int flag_jersey = 0x7f080180;
        public static int flag_jordan = 0x7f080181;
        public static int flag_kazakhstan = 0x7f080182;
        public static int flag_kenya = 0x7f080183;
        public static int flag_kiribati = 0x7f080184;
        /**
         * flag_kosovo has a direct counterpart, country_kosovo, in the string holder.
         */
        public static int flag_kosovo = 0x7f080185;
        public static int flag_kuwait = 0x7f080186;
        public static int flag_kyrgyzstan = 0x7f080187;
        /**
         * The string counterpart is country_lao_peoples_democratic_republic, which shares only the
         * "la" start with flag_laos. The two still sort into the same neighbourhood between
         * kyrgyzstan and latvia.
         */
        public static int flag_laos = 0x7f080188;
        public static int flag_latvia = 0x7f080189;
        public static int flag_lebanon = 0x7f08018a;
        public static int flag_lesotho = 0x7f08018b;
        public static int flag_liberia = 0x7f08018c;
        public static int flag_libya = 0x7f08018d;
        public static int flag_liechtenstein = 0x7f08018e;
        public static int flag_lithuania = 0x7f08018f;
        public static int flag_luxembourg = 0x7f080190;
        /**
         * flag_macao and country_macao share the stem, so these pair by plain prefix swap.
         */
        public static int flag_macao = 0x7f080191;
        public static int flag_macedonia = 0x7f080192;
        public static int flag_madagascar = 0x7f080193;
        public static int flag_malawi = 0x7f080194;
        public static int flag_malaysia = 0x7f080195;
        public static int flag_maldives = 0x7f080196;
        public static int flag_mali = 0x7f080197;
        public static int flag_malta = 0x7f080198;
        public static int flag_marshall_islands = 0x7f080199;
        public static int flag_martinique = 0x7f08019a;
        public static int flag_mauritania = 0x7f08019b;
        public static int flag_mauritius = 0x7f08019c;
        public static int flag_mexico = 0x7f08019d;
        public static int flag_micronesia = 0x7f08019e;
        public static int flag_moldova = 0x7f08019f;
        public static int flag_monaco = 0x7f0801a0;
        public static int flag_mongolia = 0x7f0801a1;
        public static int flag_montserrat = 0x7f0801a2;
        public static int flag_morocco = 0x7f0801a3;
        public static int flag_mozambique = 0x7f0801a4;
        public static int flag_myanmar = 0x7f0801a5;
        public static int flag_namibia = 0x7f0801a6;
        public static int flag_nauru = 0x7f0801a7;
        public static int flag_nepal = 0x7f0801a8;
        /**
         * flag_netherlands precedes flag_netherlands_antilles because it is a prefix of that name.
         * The string holder lists country_netherlands_antilles first, because there "antilles" is
         * compared against "code", "name" and "number".
         */
        public static int flag_netherlands = 0x7f0801a9;
        public static int flag_netherlands_antilles = 0x7f0801aa;
        public static int flag_new_caledonia = 0x7f0801ab;
        public static int flag_new_zealand = 0x7f0801ac;
        public static int flag_nicaragua = 0x7f0801ad;
        public static int flag_niger = 0x7f0801ae;
        public static int flag_nigeria = 0x7f0801af;
        public static int flag_niue = 0x7f0801b0;
        public static int flag_norfolk_island = 0x7f0801b1;
        public static int flag_north_korea = 0x7f0801b2;
        public static int flag_northern_mariana_islands = 0x7f0801b3;
        public static int flag_norway = 0x7f0801b4;
        /**
         * Named flag_of_montenegro, so it sorts among the o entries between norway and oman. Its
         * counterpart country_montenegro sits among the m entries on the string side, so the two
         * lists are out of step by one place between these points.
         */
        public static int flag_of_montenegro = 0x7f0801b5;
        public static int flag_oman = 0x7f0801b6;
        public static int flag_pakistan = 0x7f0801b7;
        public static int flag_palau = 0x7f0801b8;
        /**
         * The spelling palestian is used identically on both sides, in flag_palestian_territory
         * and country_palestian_territory, so these two do pair by prefix swap.
         */
        public static int flag_palestian_territory = 0x7f0801b9;
        public static int flag_panama = 0x7f0801ba;
        public static int flag_papua_new_guinea = 0x7f0801bb;
        public static int flag_paraguay = 0x7f0801bc;
        public static int flag_peru = 0x7f0801bd;
        public static int flag_philippines = 0x7f0801be;
        /**
         * The string side is country_pitcairn, without "islands". A flag-to-string lookup that
         * keeps the full stem misses it.
         */
        public static int flag_pitcairn_islands = 0x7f0801bf;
        public static int flag_poland = 0x7f0801c0;
        public static int flag_portugal = 0x7f0801c1;
        public static int flag_puerto_rico = 0x7f0801c2;
        public static int flag_qatar = 0x7f0801c3;
        /**
         * flag_republic_of_the_congo corresponds to country_congo in the string holder, which
         * sorts under c. Together with flag_democratic_republic_of_the_congo and
         * country_the_democratic_republic_of_congo, this means both Congo entries pair across very
         * different stems.
         */
        public static int flag_republic_of_the_congo = 0x7f0801c4;
        public static int flag_romania = 0x7f0801c5;
        public static int flag_russian_federation = 0x7f0801c6;
        public static int flag_rwanda = 0x7f0801c7;
        public static int flag_saint_barthelemy = 0x7f0801c8;
        public static int flag_saint_helena = 0x7f0801c9;
        public static int flag_saint_kitts_and_nevis = 0x7f0801ca;
        public static int flag_saint_lucia = 0x7f0801cb;
        public static int flag_saint_martin = 0x7f0801cc;
        /**
         * The string counterpart is country_saint_pierre_and_miquelon, so only a prefix test on
         * "saint_pierre" connects the two.
         */
        public static int flag_saint_pierre = 0x7f0801cd;
        /**
         * Written flag_saint_vicent_and_the_grenadines, while the string holder has
         * country_saint_vincent_the_grenadines. Both the spelling and the "and" differ, so no
         * suffix or prefix rule links them.
         */
        public static int flag_saint_vicent_and_the_grenadines = 0x7f0801ce;
        public static int flag_samoa = 0x7f0801cf;
        public static int flag_san_marino = 0x7f0801d0;
        public static int flag_sao_tome_and_principe = 0x7f0801d1;
        public static int flag_saudi_arabia = 0x7f0801d2;
        public static int flag_senegal = 0x7f0801d3;
        public static int flag_serbia = 0x7f0801d4;
        /**
         * No string triple exists for serbia_and_montenegro under any name. A caller that starts
         * from this flag and needs a code, name or number has nothing to fetch. country_serbia
         * pairs with flag_serbia instead.
         */
        public static int flag_serbia_and_montenegro = 0x7f0801d5;
        public static int flag_seychelles = 0x7f0801d6;
        public static int flag_sierra_leone = 0x7f0801d7;
        public static int flag_singapore = 0x7f0801d8;
        /**
         * Spelled flag_sint_marteen here and country_sint_maarten on the string side.
         */
        public static int flag_sint_marteen = 0x7f0801d9;
        public static int flag_slovakia = 0x7f0801da;
        public static int flag_slovenia = 0x7f0801db;
        /**
         * Spelled flag_soloman_islands here and country_solomon_islands on the string side. A
         * derived key from this field does not exist there.
         */
        public static int flag_soloman_islands = 0x7f0801dc;
        public static int flag_somalia = 0x7f0801dd;
        public static int flag_south_africa = 0x7f0801de;
        public static int flag_south_georgia = 0x7f0801df;
        public static int flag_south_korea = 0x7f0801e0;
        public static int flag_south_sudan = 0x7f0801e1;
        /**
         * flag_soviet_union has no country_ triple at all, so it can be shown as an image but has
         * no code, name or number to accompany it.
         */
        public static int flag_soviet_union = 0x7f0801e2;
        public static int flag_spain = 0x7f0801e3;
        public static int flag_sri_lanka = 0x7f0801e4;
        public static int flag_sudan = 0x7f0801e5;
        public static int flag_suriname = 0x7f0801e6;
        public static int flag_swaziland = 0x7f0801e7;
        public static int flag_sweden = 0x7f0801e8;
        public static int flag_switzerland = 0x7f0801e9;
        /**
         * The string counterpart is country_syrian_arab_republic, which does not start with
         * "syria_" followed by a suffix. A lookup of country_syria_code therefore has no field to
         * find.
         */
        public static int flag_syria = 0x7f0801ea;
        public static int flag_taiwan = 0x7f0801eb;
        public static int flag_tajikistan = 0x7f0801ec;
        public static int flag_tanzania = 0x7f0801ed;
        public static int flag_thailand = 0x7f0801ee;
        /**
         * flag_tibet has no country_ counterpart in the string holder. A caller listing every flag
         * with its name gets no name for this one.
         */
        public static int flag_tibet = 0x7f0801ef;
        public static int flag_timor_leste = 0x7f0801f0;
        public static int flag_togo = 0x7f0801f1;
        public static int flag_tokelau = 0x7f0801f2;
        public static int flag_tonga = 0x7f0801f3;
        /**
         * flag_transparent belongs to no place and has no country_ counterpart. It still occupies
         * one slot in the contiguous sequence, so the flags after it sit one higher than a list of
         * places alone would give.
         */
        public static int flag_transparent = 0x7f0801f4;
        /**
         * Pairs with country_trinidad_tobago, which lacks the "and". A prefix swap from this name
         * does not reach it.
         */
        public static int flag_trinidad_and_tobago = 0x7f0801f5;
        public static int flag_tunisia = 0x7f0801f6;
        public static int flag_turkey = 0x7f0801f7;
        public static int flag_turkmenistan = 0x7f0801f8;
        public static int flag_turks_and_caicos_islands = 0x7f0801f9;
        public static int flag_tuvalu = 0x7f0801fa;
        /**
         * The string counterpart is country_united_arab_emirates, which sorts three places later
         * among the u entries. That is why the two lists diverge in order near the end.
         */
        public static int flag_uae = 0x7f0801fb;
        public static int flag_uganda = 0x7f0801fc;
        public static int flag_ukraine = 0x7f0801fd;
        public static int flag_united_kingdom = 0x7f0801fe;
        /**
         * Pairs with country_united_states, whose stem is shorter than this one.
         */
        public static int flag_united_states_of_america = 0x7f0801ff;
        public static int flag_uruguay = 0x7f080200;
        public static int flag_us_virgin_islands = 0x7f080201;
        public static int flag_uzbekistan = 0x7f080202;
        public static int flag_vanuatu = 0x7f080203;
        /**
         * Pairs with country_holy_see_vatican_city_state, which sorts under h on the string side
         * but under v here. A merge that walks both sorted lists together cannot match these two
         * by position.
         */
        public static int flag_vatican_city = 0x7f080204;
        public static int flag_venezuela = 0x7f080205;
        /**
         * Written flag_vietnam, while the string side uses country_viet_nam, with an underscore.
         */
        public static int flag_vietnam = 0x7f080206;
        public static int flag_wallis_and_futuna = 0x7f080207;
        public static int flag_yemen = 0x7f080208;
        public static int flag_zambia = 0x7f080209;
        /**
         * Highest value in this holder, 0x7f08020a, closing the contiguous run that starts at
         * flag_afghanistan.
         */
        public static int flag_zimbabwe = 0x7f08020a;
    }

    /**
     * Holds three ints per place, with suffixes _code, _name and _number declared in that order.
     * Within each triple the values are consecutive. From one triple to the next the step is
     * three, except at three places: after kyrgyzstan, after oman and after saudi_arabia. Those
     * breaks leave four values unused, so the next code cannot be computed as the previous code
     * plus three. Like the flag fields, these are static but not final, so they cannot serve as
     * case labels.
     */
    public static final class string {
        /**
         * First triple of the holder: code 0x7f1402df, name +1 = 0x7f1402e0, number +2 =
         * 0x7f1402e1. The next triple starts at 0x7f1402df + 3 = 0x7f1402e2, as
         * country_aland_islands_code shows.
         */
        public static int country_afghanistan_code = 0x7f1402df;
        public static int country_afghanistan_name = 0x7f1402e0;
        public static int country_afghanistan_number = 0x7f1402e1;
        public static int country_aland_islands_code = 0x7f1402e2;
        public static int country_aland_islands_name = 0x7f1402e3;
        public static int country_aland_islands_number = 0x7f1402e4;
        public static int country_albania_code = 0x7f1402e5;
        public static int country_albania_name = 0x7f1402e6;
        public static int country_albania_number = 0x7f1402e7;
        public static int country_algeria_code = 0x7f1402e8;
        public static int country_algeria_name = 0x7f1402e9;
        public static int country_algeria_number = 0x7f1402ea;
        public static int country_american_samoa_code = 0x7f1402eb;
        public static int country_american_samoa_name = 0x7f1402ec;
        public static int country_american_samoa_number = 0x7f1402ed;
        public static int country_andorra_code = 0x7f1402ee;
        public static int country_andorra_name = 0x7f1402ef;
        public static int country_andorra_number = 0x7f1402f0;
        public static int country_angola_code = 0x7f1402f1;
        public static int country_angola_name = 0x7f1402f2;
        public static int country_angola_number = 0x7f1402f3;
        public static int country_anguilla_code = 0x7f1402f4;
        public static int country_anguilla_name = 0x7f1402f5;
        public static int country_anguilla_number = 0x7f1402f6;
        public static int country_antarctica_code = 0x7f1402f7;
        public static int country_antarctica_name = 0x7f1402f8;
        public static int country_antarctica_number = 0x7f1402f9;
        public static int country_antigua_and_barbuda_code = 0x7f1402fa;
        public static int country_antigua_and_barbuda_name = 0x7f1402fb;
        public static int country_antigua_and_barbuda_number = 0x7f1402fc;
        public static int country_argentina_code = 0x7f1402fd;
        public static int country_argentina_name = 0x7f1402fe;
        public static int country_argentina_number = 0x7f1402ff;
        public static int country_armenia_code = 0x7f140300;
        public static int country_armenia_name = 0x7f140301;
        public static int country_armenia_number = 0x7f140302;
        public static int country_aruba_code = 0x7f140303;
        public static int country_aruba_name = 0x7f140304;
        public static int country_aruba_number = 0x7f140305;
        public static int country_australia_code = 0x7f140306;
        public static int country_australia_name = 0x7f140307;
        public static int country_australia_number = 0x7f140308;
        public static int country_austria_code = 0x7f140309;
        public static int country_austria_name = 0x7f14030a;
        public static int country_austria_number = 0x7f14030b;
        public static int country_azerbaijan_code = 0x7f14030c;
        public static int country_azerbaijan_name = 0x7f14030d;
        public static int country_azerbaijan_number = 0x7f14030e;
        public static int country_bahamas_code = 0x7f14030f;
        public static int country_bahamas_name = 0x7f140310;
        public static int country_bahamas_number = 0x7f140311;
        public static int country_bahrain_code = 0x7f140312;
        public static int country_bahrain_name = 0x7f140313;
        public static int country_bahrain_number = 0x7f140314;
        public static int country_bangladesh_code = 0x7f140315;
        public static int country_bangladesh_name = 0x7f140316;
        public static int country_bangladesh_number = 0x7f140317;
        public static int country_barbados_code = 0x7f140318;
        public static int country_barbados_name = 0x7f140319;
        public static int country_barbados_number = 0x7f14031a;
        public static int country_belarus_code = 0x7f14031b;
        public static int country_belarus_name = 0x7f14031c;
        public static int country_belarus_number = 0x7f14031d;
        public static int country_belgium_code = 0x7f14031e;
        public static int country_belgium_name = 0x7f14031f;
        public static int country_belgium_number = 0x7f140320;
        public static int country_belize_code = 0x7f140321;
        public static int country_belize_name = 0x7f140322;
        public static int country_belize_number = 0x7f140323;
        public static int country_benin_code = 0x7f140324;
        public static int country_benin_name = 0x7f140325;
        public static int country_benin_number = 0x7f140326;
        public static int country_bermuda_code = 0x7f140327;
        public static int country_bermuda_name = 0x7f140328;
        public static int country_bermuda_number = 0x7f140329;
        public static int country_bhutan_code = 0x7f14032a;
        public static int country_bhutan_name = 0x7f14032b;
        public static int country_bhutan_number = 0x7f14032c;
        public static int country_bolivia_code = 0x7f14032d;
        public static int country_bolivia_name = 0x7f14032e;
        public static int country_bolivia_number = 0x7f14032f;
        /**
         * country_bosnia_and_herzegovina is the string-side name for the place that the flag
         * holder calls flag_bosnia. It is still the right triple for that flag.
         */
        public static int country_bosnia_and_herzegovina_code = 0x7f140330;
        public static int country_bosnia_and_herzegovina_name = 0x7f140331;
        public static int country_bosnia_and_herzegovina_number = 0x7f140332;
        public static int country_botswana_code = 0x7f140333;
        public static int country_botswana_name = 0x7f140334;
        public static int country_botswana_number = 0x7f140335;
        public static int country_brazil_code = 0x7f140336;
        public static int country_brazil_name = 0x7f140337;
        public static int country_brazil_number = 0x7f140338;
        public static int country_british_indian_ocean_territory_code = 0x7f140339;
        public static int country_british_indian_ocean_territory_name = 0x7f14033a;
        public static int country_british_indian_ocean_territory_number = 0x7f14033b;
        public static int country_british_virgin_islands_code = 0x7f14033c;
        public static int country_british_virgin_islands_name = 0x7f14033d;
        public static int country_british_virgin_islands_number = 0x7f14033e;
        /**
         * country_brunei_darussalam pairs with flag_brunei. Its _code, _name and _number sit at
         * consecutive values like every other triple.
         */
        public static int country_brunei_darussalam_code = 0x7f14033f;
        public static int country_brunei_darussalam_name = 0x7f140340;
        public static int country_brunei_darussalam_number = 0x7f140341;
        public static int country_bulgaria_code = 0x7f140342;
        public static int country_bulgaria_name = 0x7f140343;
        public static int country_bulgaria_number = 0x7f140344;
        public static int country_burkina_faso_code = 0x7f140345;
        public static int country_burkina_faso_name = 0x7f140346;
        public static int country_burkina_faso_number = 0x7f140347;
        public static int country_burundi_code = 0x7f140348;
        public static int country_burundi_name = 0x7f140349;
        public static int country_burundi_number = 0x7f14034a;
        public static int country_cambodia_code = 0x7f14034b;
        public static int country_cambodia_name = 0x7f14034c;
        public static int country_cambodia_number = 0x7f14034d;
        public static int country_cameroon_code = 0x7f14034e;
        public static int country_cameroon_name = 0x7f14034f;
        public static int country_cameroon_number = 0x7f140350;
        public static int country_canada_code = 0x7f140351;
        public static int country_canada_name = 0x7f140352;
        public static int country_canada_number = 0x7f140353;
        public static int country_cape_verde_code = 0x7f140354;
        public static int country_cape_verde_name = 0x7f140355;
        public static int country_cape_verde_number = 0x7f140356;
        public static int country_cayman_islands_code = 0x7f140357;
        public static int country_cayman_islands_name = 0x7f140358;
        public static int country_cayman_islands_number = 0x7f140359;
        public static int country_central_african_republic_code = 0x7f14035a;
        public static int country_central_african_republic_name = 0x7f14035b;
        public static int country_central_african_republic_number = 0x7f14035c;
        public static int country_chad_code = 0x7f14035d;
        public static int country_chad_name = 0x7f14035e;
        public static int country_chad_number = 0x7f14035f;
        public static int country_chile_code = 0x7f140360;
        public static int country_chile_name = 0x7f140361;
        public static int country_chile_number = 0x7f140362;
        public static int country_china_code = 0x7f140363;
        public static int country_china_name = 0x7f140364;
        public static int country_china_number = 0x7f140365;
        public static int country_christmas_island_code = 0x7f140366;
        public static int country_christmas_island_name = 0x7f140367;
        public static int country_christmas_island_number = 0x7f140368;
        /**
         * The triple for the cocos place, named country_cocos_keeling_islands here and flag_cocos
         * in the other holder.
         */
        public static int country_cocos_keeling_islands_code = 0x7f140369;
        public static int country_cocos_keeling_islands_name = 0x7f14036a;
        public static int country_cocos_keeling_islands_number = 0x7f14036b;
        public static int country_colombia_code = 0x7f14036c;
        public static int country_colombia_name = 0x7f14036d;
        public static int country_colombia_number = 0x7f14036e;
        public static int country_comoros_code = 0x7f14036f;
        public static int country_comoros_name = 0x7f140370;
        public static int country_comoros_number = 0x7f140371;
        /**
         * country_congo is the counterpart of flag_republic_of_the_congo, not of
         * flag_democratic_republic_of_the_congo. That one pairs with
         * country_the_democratic_republic_of_congo further down.
         */
        public static int country_congo_code = 0x7f140372;
        public static int country_congo_name = 0x7f140373;
        public static int country_congo_number = 0x7f140374;
        public static int country_cook_islands_code = 0x7f140375;
        public static int country_cook_islands_name = 0x7f140376;
        public static int country_cook_islands_number = 0x7f140377;
        public static int country_costa_rica_code = 0x7f140378;
        public static int country_costa_rica_name = 0x7f140379;
        public static int country_costa_rica_number = 0x7f14037a;
        public static int country_cote_d_ivoire_code = 0x7f14037b;
        public static int country_cote_d_ivoire_name = 0x7f14037c;
        public static int country_cote_d_ivoire_number = 0x7f14037d;
        public static int country_croatia_code = 0x7f14037e;
        public static int country_croatia_name = 0x7f14037f;
        public static int country_croatia_number = 0x7f140380;
        public static int country_cuba_code = 0x7f140381;
        public static int country_cuba_name = 0x7f140382;
        public static int country_cuba_number = 0x7f140383;
        public static int country_curacao_code = 0x7f140384;
        public static int country_curacao_name = 0x7f140385;
        public static int country_curacao_number = 0x7f140386;
        public static int country_cyprus_code = 0x7f140387;
        public static int country_cyprus_name = 0x7f140388;
        public static int country_cyprus_number = 0x7f140389;
        public static int country_czech_republic_code = 0x7f14038a;
        public static int country_czech_republic_name = 0x7f14038b;
        public static int country_czech_republic_number = 0x7f14038c;
        public static int country_denmark_code = 0x7f14038d;
        public static int country_denmark_name = 0x7f14038e;
        public static int country_denmark_number = 0x7f14038f;
        public static int country_djibouti_code = 0x7f140390;
        public static int country_djibouti_name = 0x7f140391;
        public static int country_djibouti_number = 0x7f140392;
        public static int country_dominica_code = 0x7f140393;
        public static int country_dominica_name = 0x7f140394;
        public static int country_dominica_number = 0x7f140395;
        public static int country_dominican_republic_code = 0x7f140396;
        public static int country_dominican_republic_name = 0x7f140397;
        public static int country_dominican_republic_number = 0x7f140398;
        public static int country_ecuador_code = 0x7f140399;
        public static int country_ecuador_name = 0x7f14039a;
        public static int country_ecuador_number = 0x7f14039b;
        public static int country_egypt_code = 0x7f14039c;
        public static int country_egypt_name = 0x7f14039d;
        public static int country_egypt_number = 0x7f14039e;
        public static int country_el_salvador_code = 0x7f14039f;
        public static int country_el_salvador_name = 0x7f1403a0;
        public static int country_el_salvador_number = 0x7f1403a1;
        public static int country_equatorial_guinea_code = 0x7f1403a2;
        public static int country_equatorial_guinea_name = 0x7f1403a3;
        public static int country_equatorial_guinea_number = 0x7f1403a4;
        public static int country_eritrea_code = 0x7f1403a5;
        public static int country_eritrea_name = 0x7f1403a6;
        public static int country_eritrea_number = 0x7f1403a7;
        public static int country_estonia_code = 0x7f1403a8;
        public static int country_estonia_name = 0x7f1403a9;
        public static int country_estonia_number = 0x7f1403aa;
        public static int country_ethiopia_code = 0x7f1403ab;
        public static int country_ethiopia_name = 0x7f1403ac;
        public static int country_ethiopia_number = 0x7f1403ad;
        /**
         * country_falkland_islands_malvinas pairs with flag_falkland_islands. Only the longer name
         * exists on this side.
         */
        public static int country_falkland_islands_malvinas_code = 0x7f1403ae;
        public static int country_falkland_islands_malvinas_name = 0x7f1403af;
        public static int country_falkland_islands_malvinas_number = 0x7f1403b0;
        public static int country_faroe_islands_code = 0x7f1403b1;
        public static int country_faroe_islands_name = 0x7f1403b2;
        public static int country_faroe_islands_number = 0x7f1403b3;
        public static int country_fiji_code = 0x7f1403b4;
        public static int country_fiji_name = 0x7f1403b5;
        public static int country_fiji_number = 0x7f1403b6;
        public static int country_finland_code = 0x7f1403b7;
        public static int country_finland_name = 0x7f1403b8;
        public static int country_finland_number = 0x7f1403b9;
        public static int country_france_code = 0x7f1403ba;
        public static int country_france_name = 0x7f1403bb;
        public static int country_france_number = 0x7f1403bc;
        /**
         * country_french_guyana pairs with flag_guyane. It is not the same place as
         * country_guyana, which pairs with flag_guyana.
         */
        public static int country_french_guyana_code = 0x7f1403bd;
        public static int country_french_guyana_name = 0x7f1403be;
        public static int country_french_guyana_number = 0x7f1403bf;
        public static int country_french_polynesia_code = 0x7f1403c0;
        public static int country_french_polynesia_name = 0x7f1403c1;
        public static int country_french_polynesia_number = 0x7f1403c2;
        public static int country_gabon_code = 0x7f1403c3;
        public static int country_gabon_name = 0x7f1403c4;
        public static int country_gabon_number = 0x7f1403c5;
        public static int country_gambia_code = 0x7f1403c6;
        public static int country_gambia_name = 0x7f1403c7;
        public static int country_gambia_number = 0x7f1403c8;
        public static int country_georgia_code = 0x7f1403c9;
        public static int country_georgia_name = 0x7f1403ca;
        public static int country_georgia_number = 0x7f1403cb;
        public static int country_germany_code = 0x7f1403cc;
        public static int country_germany_name = 0x7f1403cd;
        public static int country_germany_number = 0x7f1403ce;
        public static int country_ghana_code = 0x7f1403cf;
        public static int country_ghana_name = 0x7f1403d0;
        public static int country_ghana_number = 0x7f1403d1;
        public static int country_gibraltar_code = 0x7f1403d2;
        public static int country_gibraltar_name = 0x7f1403d3;
        public static int country_gibraltar_number = 0x7f1403d4;
        public static int country_greece_code = 0x7f1403d5;
        public static int country_greece_name = 0x7f1403d6;
        public static int country_greece_number = 0x7f1403d7;
        public static int country_greenland_code = 0x7f1403d8;
        public static int country_greenland_name = 0x7f1403d9;
        public static int country_greenland_number = 0x7f1403da;
        public static int country_grenada_code = 0x7f1403db;
        public static int country_grenada_name = 0x7f1403dc;
        public static int country_grenada_number = 0x7f1403dd;
        public static int country_guadeloupe_code = 0x7f1403de;
        public static int country_guadeloupe_name = 0x7f1403df;
        public static int country_guadeloupe_number = 0x7f1403e0;
        public static int country_guam_code = 0x7f1403e1;
        public static int country_guam_name = 0x7f1403e2;
        public static int country_guam_number = 0x7f1403e3;
        public static int country_guatemala_code = 0x7f1403e4;
        public static int country_guatemala_name = 0x7f1403e5;
        public static int country_guatemala_number = 0x7f1403e6;
        public static int country_guernsey_code = 0x7f1403e7;
        public static int country_guernsey_name = 0x7f1403e8;
        public static int country_guernsey_number = 0x7f1403e9;
        /**
         * country_guinea_bissau precedes country_guinea here because the names are compared past
         * the shared stem: "bissau" beats "code" at b versus c. The flag holder orders the same
         * two places the other way round.
         */
        public static int country_guinea_bissau_code = 0x7f1403ea;
        public static int country_guinea_bissau_name = 0x7f1403eb;
        public static int country_guinea_bissau_number = 0x7f1403ec;
        public static int country_guinea_code = 0x7f1403ed;
        public static int country_guinea_name = 0x7f1403ee;
        public static int country_guinea_number = 0x7f1403ef;
        public static int country_guyana_code = 0x7f1403f0;
        public static int country_guyana_name = 0x7f1403f1;
        public static int country_guyana_number = 0x7f1403f2;
        public static int country_haiti_code = 0x7f1403f3;
        public static int country_haiti_name = 0x7f1403f4;
        public static int country_haiti_number = 0x7f1403f5;
        /**
         * country_holy_see_vatican_city_state is the counterpart of flag_vatican_city. It sorts
         * under h here, so it is far from the flag's position near the end of the other holder.
         */
        public static int country_holy_see_vatican_city_state_code = 0x7f1403f6;
        public static int country_holy_see_vatican_city_state_name = 0x7f1403f7;
        public static int country_holy_see_vatican_city_state_number = 0x7f1403f8;
        public static int country_honduras_code = 0x7f1403f9;
        public static int country_honduras_name = 0x7f1403fa;
        public static int country_honduras_number = 0x7f1403fb;
        public static int country_hong_kong_code = 0x7f1403fc;
        public static int country_hong_kong_name = 0x7f1403fd;
        public static int country_hong_kong_number = 0x7f1403fe;
        public static int country_hungary_code = 0x7f1403ff;
        public static int country_hungary_name = 0x7f140400;
        public static int country_hungary_number = 0x7f140401;
        public static int country_iceland_code = 0x7f140402;
        public static int country_iceland_name = 0x7f140403;
        public static int country_iceland_number = 0x7f140404;
        public static int country_india_code = 0x7f140405;
        public static int country_india_name = 0x7f140406;
        public static int country_india_number = 0x7f140407;
        public static int country_indonesia_code = 0x7f140408;
        public static int country_indonesia_name = 0x7f140409;
        public static int country_indonesia_number = 0x7f14040a;
        public static int country_iran_code = 0x7f14040b;
        public static int country_iran_name = 0x7f14040c;
        public static int country_iran_number = 0x7f14040d;
        public static int country_iraq_code = 0x7f14040e;
        public static int country_iraq_name = 0x7f14040f;
        public static int country_iraq_number = 0x7f140410;
        public static int country_ireland_code = 0x7f140411;
        public static int country_ireland_name = 0x7f140412;
        public static int country_ireland_number = 0x7f140413;
        /**
         * country_isle_of_man pairs with flag_isleof_man, whose stem differs by one underscore.
         */
        public static int country_isle_of_man_code = 0x7f140414;
        public static int country_isle_of_man_name = 0x7f140415;
        public static int country_isle_of_man_number = 0x7f140416;
        public static int country_israel_code = 0x7f140417;
        public static int country_israel_name = 0x7f140418;
        public static int country_israel_number = 0x7f140419;
        public static int country_italy_code = 0x7f14041a;
        public static int country_italy_name = 0x7f14041b;
        public static int country_italy_number = 0x7f14041c;
        public static int country_jamaica_code = 0x7f14041d;
        public static int country_jamaica_name = 0x7f14041e;
        public static int country_jamaica_number = 0x7f14041f;
        public static int country_japan_code = 0x7f140420;
        public static int country_japan_name = 0x7f140421;
        public static int country_japan_number = 0x7f140422;
        public static int country_jersey_code = 0x7f140423;
        public static int country_jersey_name = 0x7f140424;
        public static int country_jersey_number = 0x7f140425;
        public static int country_jordan_code = 0x7f140426;
        public static int country_jordan_name = 0x7f140427;
        public static int country_jordan_number = 0x7f140428;
        public static int country_kazakhstan_code = 0x7f140429;
        public static int country_kazakhstan_name = 0x7f14042a;
        public static int country_kazakhstan_number = 0x7f14042b;
        public static int country_kenya_code = 0x7f14042c;
        public static int country_kenya_name = 0x7f14042d;
        public static int country_kenya_number = 0x7f14042e;
        public static int country_kiribati_code = 0x7f14042f;
        public static int country_kiribati_name = 0x7f140430;
        public static int country_kiribati_number = 0x7f140431;
        public static int country_kosovo_code = 0x7f140432;
        public static int country_kosovo_name = 0x7f140433;
        public static int country_kosovo_number = 0x7f140434;
        public static int country_kuwait_code = 0x7f140435;
        public static int country_kuwait_name = 0x7f140436;
        public static int country_kuwait_number = 0x7f140437;
        /**
         * Last triple before the first break in the three-step run: its number is 0x7f14043a, but
         * the next code is 0x7f14043c, so 0x7f14043b belongs to no field here.
         */
        public static int country_kyrgyzstan_code = 0x7f140438;
        public static int country_kyrgyzstan_name = 0x7f140439;
        public static int country_kyrgyzstan_number = 0x7f14043a;
        /**
         * The code starts at 0x7f14043c instead of kyrgyzstan_code 0x7f140438 + 3 = 0x7f14043b.
         * Any arithmetic that walks triples by three goes out of step from this point on. This
         * triple pairs with flag_laos.
         */
        public static int country_lao_peoples_democratic_republic_code = 0x7f14043c;
        public static int country_lao_peoples_democratic_republic_name = 0x7f14043d;
        public static int country_lao_peoples_democratic_republic_number = 0x7f14043e;
        public static int country_latvia_code = 0x7f14043f;
        public static int country_latvia_name = 0x7f140440;
        public static int country_latvia_number = 0x7f140441;
        public static int country_lebanon_code = 0x7f140442;
        public static int country_lebanon_name = 0x7f140443;
        public static int country_lebanon_number = 0x7f140444;
        public static int country_lesotho_code = 0x7f140445;
        public static int country_lesotho_name = 0x7f140446;
        public static int country_lesotho_number = 0x7f140447;
        public static int country_liberia_code = 0x7f140448;
        public static int country_liberia_name = 0x7f140449;
        public static int country_liberia_number = 0x7f14044a;
        public static int country_libya_code = 0x7f14044b;
        public static int country_libya_name = 0x7f14044c;
        public static int country_libya_number = 0x7f14044d;
        public static int country_liechtenstein_code = 0x7f14044e;
        public static int country_liechtenstein_name = 0x7f14044f;
        public static int country_liechtenstein_number = 0x7f140450;
        public static int country_lithuania_code = 0x7f140451;
        public static int country_lithuania_name = 0x7f140452;
        public static int country_lithuania_number = 0x7f140453;
        public static int country_luxembourg_code = 0x7f140454;
        public static int country_luxembourg_name = 0x7f140455;
        public static int country_luxembourg_number = 0x7f140456;
        public static int country_macao_code = 0x7f140457;
        public static int country_macao_name = 0x7f140458;
        public static int country_macao_number = 0x7f140459;
        public static int country_macedonia_code = 0x7f14045a;
        public static int country_macedonia_name = 0x7f14045b;
        public static int country_macedonia_number = 0x7f14045c;
        public static int country_madagascar_code = 0x7f14045d;
        public static int country_madagascar_name = 0x7f14045e;
        public static int country_madagascar_number = 0x7f14045f;
        public static int country_malawi_code = 0x7f140460;
        public static int country_malawi_name = 0x7f140461;
        public static int country_malawi_number = 0x7f140462;
        public static int country_malaysia_code = 0x7f140463;
        public static int country_malaysia_name = 0x7f140464;
        public static int country_malaysia_number = 0x7f140465;
        public static int country_maldives_code = 0x7f140466;
        public static int country_maldives_name = 0x7f140467;
        public static int country_maldives_number = 0x7f140468;
        public static int country_mali_code = 0x7f140469;
        public static int country_mali_name = 0x7f14046a;
        public static int country_mali_number = 0x7f14046b;
        public static int country_malta_code = 0x7f14046c;
        public static int country_malta_name = 0x7f14046d;
        public static int country_malta_number = 0x7f14046e;
        public static int country_marshall_islands_code = 0x7f14046f;
        public static int country_marshall_islands_name = 0x7f140470;
        public static int country_marshall_islands_number = 0x7f140471;
        public static int country_martinique_code = 0x7f140472;
        public static int country_martinique_name = 0x7f140473;
        public static int country_martinique_number = 0x7f140474;
        public static int country_mauritania_code = 0x7f140475;
        public static int country_mauritania_name = 0x7f140476;
        public static int country_mauritania_number = 0x7f140477;
        public static int country_mauritius_code = 0x7f140478;
        public static int country_mauritius_name = 0x7f140479;
        public static int country_mauritius_number = 0x7f14047a;
        /**
         * country_mayotte has no flag_ field of any name in the drawable holder. A caller showing
         * a flag beside each country gets no image for this one.
         */
        public static int country_mayotte_code = 0x7f14047b;
        public static int country_mayotte_name = 0x7f14047c;
        public static int country_mayotte_number = 0x7f14047d;
        public static int country_mexico_code = 0x7f14047e;
        public static int country_mexico_name = 0x7f14047f;
        public static int country_mexico_number = 0x7f140480;
        public static int country_micronesia_code = 0x7f140481;
        public static int country_micronesia_name = 0x7f140482;
        public static int country_micronesia_number = 0x7f140483;
        public static int country_moldova_code = 0x7f140484;
        public static int country_moldova_name = 0x7f140485;
        public static int country_moldova_number = 0x7f140486;
        public static int country_monaco_code = 0x7f140487;
        public static int country_monaco_name = 0x7f140488;
        public static int country_monaco_number = 0x7f140489;
        public static int country_mongolia_code = 0x7f14048a;
        public static int country_mongolia_name = 0x7f14048b;
        public static int country_mongolia_number = 0x7f14048c;
        public static int country_montenegro_code = 0x7f14048d;
        public static int country_montenegro_name = 0x7f14048e;
        public static int country_montenegro_number = 0x7f14048f;
        public static int country_montserrat_code = 0x7f140490;
        public static int country_montserrat_name = 0x7f140491;
        public static int country_montserrat_number = 0x7f140492;
        public static int country_morocco_code = 0x7f140493;
        public static int country_morocco_name = 0x7f140494;
        public static int country_morocco_number = 0x7f140495;
        public static int country_mozambique_code = 0x7f140496;
        public static int country_mozambique_name = 0x7f140497;
        public static int country_mozambique_number = 0x7f140498;
        public static int country_myanmar_code = 0x7f140499;
        public static int country_myanmar_name = 0x7f14049a;
        public static int country_myanmar_number = 0x7f14049b;
        public static int country_namibia_code = 0x7f14049c;
        public static int country_namibia_name = 0x7f14049d;
        public static int country_namibia_number = 0x7f14049e;
        public static int country_nauru_code = 0x7f14049f;
        public static int country_nauru_name = 0x7f1404a0;
        public static int country_nauru_number = 0x7f1404a1;
        public static int country_nepal_code = 0x7f1404a2;
        public static int country_nepal_name = 0x7f1404a3;
        public static int country_nepal_number = 0x7f1404a4;
        /**
         * country_netherlands_antilles sorts before country_netherlands because the comparison
         * reaches "antilles" against "code". The flag holder orders these two the other way.
         */
        public static int country_netherlands_antilles_code = 0x7f1404a5;
        public static int country_netherlands_antilles_name = 0x7f1404a6;
        public static int country_netherlands_antilles_number = 0x7f1404a7;
        public static int country_netherlands_code = 0x7f1404a8;
        public static int country_netherlands_name = 0x7f1404a9;
        public static int country_netherlands_number = 0x7f1404aa;
        public static int country_new_caledonia_code = 0x7f1404ab;
        public static int country_new_caledonia_name = 0x7f1404ac;
        public static int country_new_caledonia_number = 0x7f1404ad;
        public static int country_new_zealand_code = 0x7f1404ae;
        public static int country_new_zealand_name = 0x7f1404af;
        public static int country_new_zealand_number = 0x7f1404b0;
        public static int country_nicaragua_code = 0x7f1404b1;
        public static int country_nicaragua_name = 0x7f1404b2;
        public static int country_nicaragua_number = 0x7f1404b3;
        public static int country_niger_code = 0x7f1404b4;
        public static int country_niger_name = 0x7f1404b5;
        public static int country_niger_number = 0x7f1404b6;
        public static int country_nigeria_code = 0x7f1404b7;
        public static int country_nigeria_name = 0x7f1404b8;
        public static int country_nigeria_number = 0x7f1404b9;
        public static int country_niue_code = 0x7f1404ba;
        public static int country_niue_name = 0x7f1404bb;
        public static int country_niue_number = 0x7f1404bc;
        public static int country_norfolk_island_code = 0x7f1404bd;
        public static int country_norfolk_island_name = 0x7f1404be;
        public static int country_norfolk_island_number = 0x7f1404bf;
        public static int country_north_korea_code = 0x7f1404c0;
        public static int country_north_korea_name = 0x7f1404c1;
        public static int country_north_korea_number = 0x7f1404c2;
        public static int country_northern_mariana_islands_code = 0x7f1404c3;
        public static int country_northern_mariana_islands_name = 0x7f1404c4;
        public static int country_northern_mariana_islands_number = 0x7f1404c5;
        public static int country_norway_code = 0x7f1404c6;
        public static int country_norway_name = 0x7f1404c7;
        public static int country_norway_number = 0x7f1404c8;
        /**
         * Last triple before the second break: oman_number is 0x7f1404cb, and the next code skips
         * 0x7f1404cc.
         */
        public static int country_oman_code = 0x7f1404c9;
        public static int country_oman_name = 0x7f1404ca;
        public static int country_oman_number = 0x7f1404cb;
        /**
         * Starts at 0x7f1404cd rather than oman_code 0x7f1404c9 + 3 = 0x7f1404cc, so a walk by
         * three from the first triple is off by two from here.
         */
        public static int country_pakistan_code = 0x7f1404cd;
        public static int country_pakistan_name = 0x7f1404ce;
        public static int country_pakistan_number = 0x7f1404cf;
        public static int country_palau_code = 0x7f1404d0;
        public static int country_palau_name = 0x7f1404d1;
        public static int country_palau_number = 0x7f1404d2;
        /**
         * Uses the same palestian stem as flag_palestian_territory, so this is one of the triples
         * reachable by prefix swap.
         */
        public static int country_palestian_territory_code = 0x7f1404d3;
        public static int country_palestian_territory_name = 0x7f1404d4;
        public static int country_palestian_territory_number = 0x7f1404d5;
        public static int country_panama_code = 0x7f1404d6;
        public static int country_panama_name = 0x7f1404d7;
        public static int country_panama_number = 0x7f1404d8;
        public static int country_papua_new_guinea_code = 0x7f1404d9;
        public static int country_papua_new_guinea_name = 0x7f1404da;
        public static int country_papua_new_guinea_number = 0x7f1404db;
        public static int country_paraguay_code = 0x7f1404dc;
        public static int country_paraguay_name = 0x7f1404dd;
        public static int country_paraguay_number = 0x7f1404de;
        public static int country_peru_code = 0x7f1404df;
        public static int country_peru_name = 0x7f1404e0;
        public static int country_peru_number = 0x7f1404e1;
        public static int country_philippines_code = 0x7f1404e2;
        public static int country_philippines_name = 0x7f1404e3;
        public static int country_philippines_number = 0x7f1404e4;
        public static int country_pitcairn_code = 0x7f1404e5;
        public static int country_pitcairn_name = 0x7f1404e6;
        public static int country_pitcairn_number = 0x7f1404e7;
        public static int country_poland_code = 0x7f1404e8;
        public static int country_poland_name = 0x7f1404e9;
        public static int country_poland_number = 0x7f1404ea;
        public static int country_portugal_code = 0x7f1404eb;
        public static int country_portugal_name = 0x7f1404ec;
        public static int country_portugal_number = 0x7f1404ed;
        public static int country_puerto_rico_code = 0x7f1404ee;
        public static int country_puerto_rico_name = 0x7f1404ef;
        public static int country_puerto_rico_number = 0x7f1404f0;
        public static int country_qatar_code = 0x7f1404f1;
        public static int country_qatar_name = 0x7f1404f2;
        public static int country_qatar_number = 0x7f1404f3;
        /**
         * country_reunion has no matching flag_ field in the drawable holder, so it has text
         * entries but no image.
         */
        public static int country_reunion_code = 0x7f1404f4;
        public static int country_reunion_name = 0x7f1404f5;
        public static int country_reunion_number = 0x7f1404f6;
        public static int country_romania_code = 0x7f1404f7;
        public static int country_romania_name = 0x7f1404f8;
        public static int country_romania_number = 0x7f1404f9;
        public static int country_russian_federation_code = 0x7f1404fa;
        public static int country_russian_federation_name = 0x7f1404fb;
        public static int country_russian_federation_number = 0x7f1404fc;
        public static int country_rwanda_code = 0x7f1404fd;
        public static int country_rwanda_name = 0x7f1404fe;
        public static int country_rwanda_number = 0x7f1404ff;
        public static int country_saint_barthelemy_code = 0x7f140500;
        public static int country_saint_barthelemy_name = 0x7f140501;
        public static int country_saint_barthelemy_number = 0x7f140502;
        public static int country_saint_helena_code = 0x7f140503;
        public static int country_saint_helena_name = 0x7f140504;
        public static int country_saint_helena_number = 0x7f140505;
        public static int country_saint_kitts_and_nevis_code = 0x7f140506;
        public static int country_saint_kitts_and_nevis_name = 0x7f140507;
        public static int country_saint_kitts_and_nevis_number = 0x7f140508;
        public static int country_saint_lucia_code = 0x7f140509;
        public static int country_saint_lucia_name = 0x7f14050a;
        public static int country_saint_lucia_number = 0x7f14050b;
        public static int country_saint_martin_code = 0x7f14050c;
        public static int country_saint_martin_name = 0x7f14050d;
        public static int country_saint_martin_number = 0x7f14050e;
        public static int country_saint_pierre_and_miquelon_code = 0x7f14050f;
        public static int country_saint_pierre_and_miquelon_name = 0x7f140510;
        public static int country_saint_pierre_and_miquelon_number = 0x7f140511;
        public static int country_saint_vincent_the_grenadines_code = 0x7f140512;
        public static int country_saint_vincent_the_grenadines_name = 0x7f140513;
        public static int country_saint_vincent_the_grenadines_number = 0x7f140514;
        public static int country_samoa_code = 0x7f140515;
        public static int country_samoa_name = 0x7f140516;
        public static int country_samoa_number = 0x7f140517;
        public static int country_san_marino_code = 0x7f140518;
        public static int country_san_marino_name = 0x7f140519;
        public static int country_san_marino_number = 0x7f14051a;
        public static int country_sao_tome_and_principe_code = 0x7f14051b;
        public static int country_sao_tome_and_principe_name = 0x7f14051c;
        public static int country_sao_tome_and_principe_number = 0x7f14051d;
        /**
         * Last triple before the widest break: saudi_arabia_number is 0x7f140520, and the next
         * code is three values higher.
         */
        public static int country_saudi_arabia_code = 0x7f14051e;
        public static int country_saudi_arabia_name = 0x7f14051f;
        public static int country_saudi_arabia_number = 0x7f140520;
        /**
         * Starts at 0x7f140523 instead of saudi_arabia_code 0x7f14051e + 3 = 0x7f140521, leaving
         * 0x7f140521 and 0x7f140522 unused. With the two earlier breaks, a walk by three from the
         * first code is off by four from here to the end.
         */
        public static int country_senegal_code = 0x7f140523;
        public static int country_senegal_name = 0x7f140524;
        public static int country_senegal_number = 0x7f140525;
        /**
         * country_serbia pairs with flag_serbia. flag_serbia_and_montenegro has no triple of its
         * own.
         */
        public static int country_serbia_code = 0x7f140526;
        public static int country_serbia_name = 0x7f140527;
        public static int country_serbia_number = 0x7f140528;
        public static int country_seychelles_code = 0x7f140529;
        public static int country_seychelles_name = 0x7f14052a;
        public static int country_seychelles_number = 0x7f14052b;
        public static int country_sierra_leone_code = 0x7f14052c;
        public static int country_sierra_leone_name = 0x7f14052d;
        public static int country_sierra_leone_number = 0x7f14052e;
        public static int country_singapore_code = 0x7f14052f;
        public static int country_singapore_name = 0x7f140530;
        public static int country_singapore_number = 0x7f140531;
        /**
         * Spelled country_sint_maarten here against flag_sint_marteen in the drawable holder.
         */
        public static int country_sint_maarten_code = 0x7f140532;
        public static int country_sint_maarten_name = 0x7f140533;
        public static int country_sint_maarten_number = 0x7f140534;
        public static int country_slovakia_code = 0x7f140535;
        public static int country_slovakia_name = 0x7f140536;
        public static int country_slovakia_number = 0x7f140537;
        public static int country_slovenia_code = 0x7f140538;
        public static int country_slovenia_name = 0x7f140539;
        public static int country_slovenia_number = 0x7f14053a;
        public static int country_solomon_islands_code = 0x7f14053b;
        public static int country_solomon_islands_name = 0x7f14053c;
        public static int country_solomon_islands_number = 0x7f14053d;
        public static int country_somalia_code = 0x7f14053e;
        public static int country_somalia_name = 0x7f14053f;
        public static int country_somalia_number = 0x7f140540;
        public static int country_south_africa_code = 0x7f140541;
        public static int country_south_africa_name = 0x7f140542;
        public static int country_south_africa_number = 0x7f140543;
        public static int country_south_georgia_code = 0x7f140544;
        public static int country_south_georgia_name = 0x7f140545;
        public static int country_south_georgia_number = 0x7f140546;
        public static int country_south_korea_code = 0x7f140547;
        public static int country_south_korea_name = 0x7f140548;
        public static int country_south_korea_number = 0x7f140549;
        public static int country_south_sudan_code = 0x7f14054a;
        public static int country_south_sudan_name = 0x7f14054b;
        public static int country_south_sudan_number = 0x7f14054c;
        public static int country_spain_code = 0x7f14054d;
        public static int country_spain_name = 0x7f14054e;
        public static int country_spain_number = 0x7f14054f;
        public static int country_sri_lanka_code = 0x7f140550;
        public static int country_sri_lanka_name = 0x7f140551;
        public static int country_sri_lanka_number = 0x7f140552;
        public static int country_sudan_code = 0x7f140553;
        public static int country_sudan_name = 0x7f140554;
        public static int country_sudan_number = 0x7f140555;
        public static int country_suriname_code = 0x7f140556;
        public static int country_suriname_name = 0x7f140557;
        public static int country_suriname_number = 0x7f140558;
        public static int country_swaziland_code = 0x7f140559;
        public static int country_swaziland_name = 0x7f14055a;
        public static int country_swaziland_number = 0x7f14055b;
        public static int country_sweden_code = 0x7f14055c;
        public static int country_sweden_name = 0x7f14055d;
        public static int country_sweden_number = 0x7f14055e;
        public static int country_switzerland_code = 0x7f14055f;
        public static int country_switzerland_name = 0x7f140560;
        public static int country_switzerland_number = 0x7f140561;
        /**
         * country_syrian_arab_republic pairs with flag_syria. A key built from the flag stem,
         * country_syria_name, does not exist.
         */
        public static int country_syrian_arab_republic_code = 0x7f140562;
        public static int country_syrian_arab_republic_name = 0x7f140563;
        public static int country_syrian_arab_republic_number = 0x7f140564;
        public static int country_taiwan_code = 0x7f140565;
        public static int country_taiwan_name = 0x7f140566;
        public static int country_taiwan_number = 0x7f140567;
        public static int country_tajikistan_code = 0x7f140568;
        public static int country_tajikistan_name = 0x7f140569;
        public static int country_tajikistan_number = 0x7f14056a;
        public static int country_tanzania_code = 0x7f14056b;
        public static int country_tanzania_name = 0x7f14056c;
        public static int country_tanzania_number = 0x7f14056d;
        public static int country_thailand_code = 0x7f14056e;
        public static int country_thailand_name = 0x7f14056f;
        public static int country_thailand_number = 0x7f140570;
        /**
         * The leading "the" places this triple among the t entries. It is the counterpart of
         * flag_democratic_republic_of_the_congo, which sits among the d entries.
         */
        public static int country_the_democratic_republic_of_congo_code = 0x7f140571;
        public static int country_the_democratic_republic_of_congo_name = 0x7f140572;
        public static int country_the_democratic_republic_of_congo_number = 0x7f140573;
        public static int country_timor_leste_code = 0x7f140574;
        public static int country_timor_leste_name = 0x7f140575;
        public static int country_timor_leste_number = 0x7f140576;
        public static int country_togo_code = 0x7f140577;
        public static int country_togo_name = 0x7f140578;
        public static int country_togo_number = 0x7f140579;
        public static int country_tokelau_code = 0x7f14057a;
        public static int country_tokelau_name = 0x7f14057b;
        public static int country_tokelau_number = 0x7f14057c;
        public static int country_tonga_code = 0x7f14057d;
        public static int country_tonga_name = 0x7f14057e;
        public static int country_tonga_number = 0x7f14057f;
        /**
         * country_trinidad_tobago pairs with flag_trinidad_and_tobago, which has the extra "and".
         */
        public static int country_trinidad_tobago_code = 0x7f140580;
        public static int country_trinidad_tobago_name = 0x7f140581;
        public static int country_trinidad_tobago_number = 0x7f140582;
        public static int country_tunisia_code = 0x7f140583;
        public static int country_tunisia_name = 0x7f140584;
        public static int country_tunisia_number = 0x7f140585;
        public static int country_turkey_code = 0x7f140586;
        public static int country_turkey_name = 0x7f140587;
        public static int country_turkey_number = 0x7f140588;
        public static int country_turkmenistan_code = 0x7f140589;
        public static int country_turkmenistan_name = 0x7f14058a;
        public static int country_turkmenistan_number = 0x7f14058b;
        public static int country_turks_and_caicos_islands_code = 0x7f14058c;
        public static int country_turks_and_caicos_islands_name = 0x7f14058d;
        public static int country_turks_and_caicos_islands_number = 0x7f14058e;
        public static int country_tuvalu_code = 0x7f14058f;
        public static int country_tuvalu_name = 0x7f140590;
        public static int country_tuvalu_number = 0x7f140591;
        public static int country_uganda_code = 0x7f140592;
        public static int country_uganda_name = 0x7f140593;
        public static int country_uganda_number = 0x7f140594;
        public static int country_ukraine_code = 0x7f140595;
        public static int country_ukraine_name = 0x7f140596;
        public static int country_ukraine_number = 0x7f140597;
        /**
         * country_united_arab_emirates pairs with flag_uae. Here the entry sorts after ukraine,
         * while flag_uae sorts before uganda.
         */
        public static int country_united_arab_emirates_code = 0x7f140598;
        public static int country_united_arab_emirates_name = 0x7f140599;
        public static int country_united_arab_emirates_number = 0x7f14059a;
        public static int country_united_kingdom_code = 0x7f14059b;
        public static int country_united_kingdom_name = 0x7f14059c;
        public static int country_united_kingdom_number = 0x7f14059d;
        /**
         * country_united_states pairs with flag_united_states_of_america.
         */
        public static int country_united_states_code = 0x7f14059e;
        public static int country_united_states_name = 0x7f14059f;
        public static int country_united_states_number = 0x7f1405a0;
        public static int country_uruguay_code = 0x7f1405a1;
        public static int country_uruguay_name = 0x7f1405a2;
        public static int country_uruguay_number = 0x7f1405a3;
        public static int country_us_virgin_islands_code = 0x7f1405a4;
        public static int country_us_virgin_islands_name = 0x7f1405a5;
        public static int country_us_virgin_islands_number = 0x7f1405a6;
        public static int country_uzbekistan_code = 0x7f1405a7;
        public static int country_uzbekistan_name = 0x7f1405a8;
        public static int country_uzbekistan_number = 0x7f1405a9;
        public static int country_vanuatu_code = 0x7f1405aa;
        public static int country_vanuatu_name = 0x7f1405ab;
        public static int country_vanuatu_number = 0x7f1405ac;
        public static int country_venezuela_code = 0x7f1405ad;
        public static int country_venezuela_name = 0x7f1405ae;
        public static int country_venezuela_number = 0x7f1405af;
        /**
         * country_viet_nam pairs with flag_vietnam. The two differ by one underscore.
         */
        public static int country_viet_nam_code = 0x7f1405b0;
        public static int country_viet_nam_name = 0x7f1405b1;
        public static int country_viet_nam_number = 0x7f1405b2;
        public static int country_wallis_and_futuna_code = 0x7f1405b3;
        public static int country_wallis_and_futuna_name = 0x7f1405b4;
        public static int country_wallis_and_futuna_number = 0x7f1405b5;
        public static int country_yemen_code = 0x7f1405b6;
        public static int country_yemen_name = 0x7f1405b7;
        public static int country_yemen_number = 0x7f1405b8;
        public static int country_zambia_code = 0x7f1405b9;
        public static int country_zambia_name = 0x7f1405ba;
        public static int country_zambia_number = 0x7f1405bb;
        /**
         * Final triple. Its number 0x7f1405be is the highest value in the holder: 736 values from
         * 0x7f1402df, of which 732 are used and four are skipped at the breaks.
         */
        public static int country_zimbabwe_code = 0x7f1405bc;
        public static int country_zimbabwe_name = 0x7f1405bd;
        public static int country_zimbabwe_number = 0x7f1405be;
    }
}
