/*
 * Holds a flat table of integer drawable resource ids as public static fields, plus three named
 * aliases at the end that other code reads instead of numbered names. Nothing here computes
 * anything at run time: each field is set once, top to bottom, when the class is first
 * initialized, and callers then read the fields directly by name. In every entry traced in these
 * comments the value equals 2131099648, the value of drawable000, plus the three-digit number in
 * the field name, so drawable357 holds 2131099648 + 357 = 2131100005. The aliases copy earlier
 * fields, so their declarations depend on declaration order.
 */
package com.torlerel.ball;

/**
 * Drawable resource ids, each field named by its entry index in the drawable table.
 */
public final class ResourceIds2 {

	/**
	 * Declaration order here follows neither the index in the name nor the value: drawable357
	 * comes first and drawable272 (2131099648 + 272 = 2131099920) follows it. To find an entry,
	 * search by name or by value rather than looking for a sorted position. A numbered entry can
	 * be inserted anywhere in this run, because every numbered field is set from a literal and
	 * none of them reads another field.
	 */
	public static int drawable357 = 2131100005;
	public static int drawable272 = 2131099920;
	public static int drawable277 = 2131099925;
	/**
	 * The fields are public and static but not final, so any code can assign a new id to one of
	 * them at run time. Later reads through the field name in the same thread see the new value,
	 * but a field that already copied the old value, as guideTip does below, keeps it. Without
	 * synchronization, Java does not promise that other threads see such an assignment.
	 */
	public static int drawable635 = 2131100283;
	public static int drawable456 = 2131100104;
	public static int drawable647 = 2131100295;
	public static int drawable649 = 2131100297;
	public static int drawable457 = 2131100105;
	public static int drawable650 = 2131100298;
	public static int drawable636 = 2131100284;
	public static int drawable515 = 2131100163;
	public static int drawable317 = 2131099965;
	public static int drawable637 = 2131100285;
	public static int drawable458 = 2131100106;
	public static int drawable481 = 2131100129;
	/**
	 * drawable000 holds 2131099648, the base the traced entries are offset from. Subtracting it
	 * from a value gives back the index in the matching name; for example, 2131100088 - 2131099648
	 * = 440 for drawable440 at the end of the table. The largest offset traced here is 952, so
	 * these sums stay far below Integer.MAX_VALUE, which leaves 2147483647 - 2131099648 = 16383999
	 * of headroom; an entry with a bigger index cannot overflow int.
	 */
	public static int drawable000 = 2131099648;
	public static int drawable663 = 2131100311;
	public static int drawable501 = 2131100149;
	public static int drawable364 = 2131100012;
	public static int drawable563 = 2131100211;
	public static int drawable562 = 2131100210;
	public static int drawable560 = 2131100208;
	public static int drawable669 = 2131100317;
	public static int drawable360 = 2131100008;
	public static int drawable490 = 2131100138;
	public static int drawable491 = 2131100139;
	public static int drawable555 = 2131100203;
	public static int drawable414 = 2131100062;
	public static int drawable448 = 2131100096;
	public static int drawable321 = 2131099969;
	public static int drawable463 = 2131100111;
	public static int drawable657 = 2131100305;
	public static int drawable358 = 2131100006;
	public static int drawable362 = 2131100010;
	public static int drawable674 = 2131100322;
	/**
	 * These fields are not constant variables in the Java sense because they lack final. A read
	 * such as ResourceIds2.drawable583 therefore fetches 2131100231 from this class when the
	 * caller runs, and the first such read triggers this class's initialization. For the same
	 * reason, none of these fields can serve as a case label in a switch or as an annotation
	 * value, since both need constant expressions.
	 */
	public static int drawable583 = 2131100231;
	public static int drawable698 = 2131100346;
	public static int drawable296 = 2131099944;
	public static int drawable312 = 2131099960;
	public static int drawable482 = 2131100130;
	/**
	 * drawable381 to drawable384 sit next to one another, and their values climb by one,
	 * 2131100029 to 2131100032, matching the index step. Just below, drawable378 at 2131100026 and
	 * drawable380 at 2131100028 come before drawable379 at 2131100027. The values still step with
	 * the indexes even though the declarations do not.
	 */
	public static int drawable381 = 2131100029;
	public static int drawable382 = 2131100030;
	public static int drawable383 = 2131100031;
	public static int drawable384 = 2131100032;
	public static int drawable378 = 2131100026;
	public static int drawable380 = 2131100028;
	public static int drawable379 = 2131100027;
	public static int drawable405 = 2131100053;
	public static int drawable406 = 2131100054;
	public static int drawable552 = 2131100200;
	public static int drawable666 = 2131100314;
	public static int drawable667 = 2131100315;
	public static int drawable688 = 2131100336;
	public static int drawable429 = 2131100077;
	public static int drawable507 = 2131100155;
	public static int drawable500 = 2131100148;
	public static int drawable389 = 2131100037;
	public static int drawable652 = 2131100300;
	public static int drawable487 = 2131100135;
	public static int drawable485 = 2131100133;
	/**
	 * drawable701 = 2131099648 + 701 = 2131100349. Nothing in this class checks that a value
	 * matches its name, so a mismatched id would compile and run unnoticed. To keep a new entry in
	 * step with the rest of the table, work out its value by the same sum.
	 */
	public static int drawable701 = 2131100349;
	public static int drawable443 = 2131100091;
	public static int drawable486 = 2131100134;
	public static int drawable508 = 2131100156;
	public static int drawable430 = 2131100078;
	public static int drawable559 = 2131100207;
	public static int drawable415 = 2131100063;
	public static int drawable665 = 2131100313;
	public static int drawable664 = 2131100312;
	public static int drawable598 = 2131100246;
	public static int drawable599 = 2131100247;
	public static int drawable289 = 2131099937;
	public static int drawable437 = 2131100085;
	public static int drawable656 = 2131100304;
	public static int drawable436 = 2131100084;
	public static int drawable431 = 2131100079;
	public static int drawable273 = 2131099921;
	public static int drawable286 = 2131099934;
	public static int drawable285 = 2131099933;
	public static int drawable447 = 2131100095;
	public static int drawable396 = 2131100044;
	public static int drawable433 = 2131100081;
	public static int drawable679 = 2131100327;
	public static int drawable527 = 2131100175;
	public static int drawable632 = 2131100280;
	public static int drawable292 = 2131099940;
	public static int drawable347 = 2131099995;
	public static int drawable478 = 2131100126;
	public static int drawable644 = 2131100292;
	public static int drawable643 = 2131100291;
	public static int drawable377 = 2131100025;
	public static int drawable670 = 2131100318;
	public static int drawable365 = 2131100013;
	public static int drawable565 = 2131100213;
	public static int drawable564 = 2131100212;
	public static int drawable561 = 2131100209;
	public static int drawable655 = 2131100303;
	public static int drawable640 = 2131100288;
	public static int drawable611 = 2131100259;
	public static int drawable608 = 2131100256;
	public static int drawable609 = 2131100257;
	public static int drawable435 = 2131100083;
	public static int drawable425 = 2131100073;
	public static int drawable424 = 2131100072;
	public static int drawable375 = 2131100023;
	public static int drawable542 = 2131100190;
	public static int drawable475 = 2131100123;
	public static int drawable659 = 2131100307;
	public static int drawable454 = 2131100102;
	public static int drawable403 = 2131100051;
	public static int drawable353 = 2131100001;
	/**
	 * Java rejects a second field with the same name, so each index can appear only once as a
	 * name, but nothing stops two names from holding the same value. Before adding an entry,
	 * search for its value as well as its name; for drawable258 that value is 2131099648 + 258 =
	 * 2131099906.
	 */
	public static int drawable258 = 2131099906;
	public static int drawable400 = 2131100048;
	public static int drawable401 = 2131100049;
	public static int drawable554 = 2131100202;
	public static int drawable574 = 2131100222;
	public static int drawable573 = 2131100221;
	public static int drawable576 = 2131100224;
	public static int drawable575 = 2131100223;
	public static int drawable585 = 2131100233;
	public static int drawable577 = 2131100225;
	public static int drawable627 = 2131100275;

	/**
	 * The blank lines that split the table have no effect on any value. drawable572, the first
	 * entry after this break, still follows the sum: 2131099648 + 572 = 2131100220.
	 */
	public static int drawable572 = 2131100220;
	public static int drawable310 = 2131099958;
	public static int drawable678 = 2131100326;
	public static int drawable677 = 2131100325;
	public static int drawable521 = 2131100169;
	public static int drawable302 = 2131099950;
	public static int drawable301 = 2131099949;
	public static int drawable305 = 2131099953;
	public static int drawable306 = 2131099954;
	public static int drawable371 = 2131100019;
	public static int drawable439 = 2131100087;
	public static int drawable248 = 2131099896;
	public static int drawable349 = 2131099997;
	public static int drawable348 = 2131099996;
	public static int drawable704 = 2131100352;
	public static int drawable571 = 2131100219;
	public static int drawable411 = 2131100059;
	public static int drawable474 = 2131100122;
	public static int drawable263 = 2131099911;
	public static int drawable408 = 2131100056;
	public static int drawable570 = 2131100218;
	public static int drawable492 = 2131100140;
	public static int drawable473 = 2131100121;
	public static int drawable423 = 2131100071;
	public static int drawable517 = 2131100165;
	public static int drawable588 = 2131100236;
	public static int drawable604 = 2131100252;
	public static int drawable605 = 2131100253;
	public static int drawable529 = 2131100177;
	public static int drawable538 = 2131100186;
	public static int drawable547 = 2131100195;
	/**
	 * The leading zeros in low indexes are part of the identifier, so code must write drawable005,
	 * not drawable5. The value is the plain sum 2131099648 + 5 = 2131099653.
	 */
	public static int drawable005 = 2131099653;
	public static int drawable630 = 2131100278;

	/**
	 * drawable099 holds 2131099747 and drawable100, declared next, holds 2131099748. They are one
	 * apart, just as their indexes are, even though the padded name gains a significant digit
	 * between them.
	 */
	public static int drawable099 = 2131099747;
	public static int drawable100 = 2131099748;
	public static int drawable101 = 2131099749;
	public static int drawable028 = 2131099676;
	public static int drawable032 = 2131099680;
	public static int drawable069 = 2131099717;
	public static int drawable107 = 2131099755;
	public static int drawable108 = 2131099756;
	public static int drawable104 = 2131099752;
	public static int drawable113 = 2131099761;
	public static int drawable102 = 2131099750;
	public static int drawable110 = 2131099758;
	public static int drawable109 = 2131099757;
	public static int drawable111 = 2131099759;
	public static int drawable098 = 2131099746;
	public static int drawable112 = 2131099760;
	public static int drawable106 = 2131099754;
	public static int drawable105 = 2131099753;
	public static int drawable103 = 2131099751;
	public static int drawable020 = 2131099668;
	public static int drawable090 = 2131099738;
	public static int drawable024 = 2131099672;
	public static int drawable034 = 2131099682;
	public static int drawable035 = 2131099683;
	public static int drawable068 = 2131099716;
	public static int drawable052 = 2131099700;
	public static int drawable061 = 2131099709;
	public static int drawable060 = 2131099708;
	public static int drawable076 = 2131099724;

	/**
	 * drawable017 is declared ahead of drawable011 to drawable016, though its id, 2131099665, is
	 * larger than theirs, 2131099659 to 2131099664. drawable018 and drawable019 then resume at
	 * 2131099666 and 2131099667.
	 */
	public static int drawable017 = 2131099665;
	public static int drawable011 = 2131099659;
	public static int drawable012 = 2131099660;
	public static int drawable013 = 2131099661;
	public static int drawable014 = 2131099662;
	public static int drawable015 = 2131099663;
	public static int drawable016 = 2131099664;
	public static int drawable018 = 2131099666;
	public static int drawable019 = 2131099667;
	public static int drawable033 = 2131099681;
	public static int drawable091 = 2131099739;

	/**
	 * drawable007 (2131099655) is declared before drawable006 (2131099654). Neither reads the
	 * other, so swapping the two lines changes no value.
	 */
	public static int drawable007 = 2131099655;
	public static int drawable006 = 2131099654;

	/**
	 * The indexes in this four-entry group jump around, 71, 49, 73 and 75, giving 2131099719,
	 * 2131099697, 2131099721 and 2131099723. The gaps between values equal the gaps between
	 * indexes; for example, 2131099721 - 2131099719 = 2 for drawable073 against drawable071.
	 */
	public static int drawable071 = 2131099719;
	public static int drawable049 = 2131099697;
	public static int drawable073 = 2131099721;
	public static int drawable075 = 2131099723;

	/**
	 * drawable149 closes this group at 2131099648 + 149 = 2131099797, well above the drawable053
	 * to drawable059 ids around it. The groups split by blank lines are therefore not ranges of
	 * values.
	 */
	public static int drawable057 = 2131099705;
	public static int drawable059 = 2131099707;
	public static int drawable058 = 2131099706;
	public static int drawable053 = 2131099701;
	public static int drawable054 = 2131099702;
	public static int drawable149 = 2131099797;

	/**
	 * The next group opens with drawable148 at 2131099796, one below drawable149, and ends with
	 * drawable150 to drawable152 at 2131099798 to 2131099800. A lookup that assumed one block per
	 * value range would miss these.
	 */
	public static int drawable148 = 2131099796;
	public static int drawable055 = 2131099703;
	public static int drawable056 = 2131099704;
	public static int drawable051 = 2131099699;
	public static int drawable044 = 2131099692;
	public static int drawable045 = 2131099693;
	public static int drawable048 = 2131099696;
	public static int drawable047 = 2131099695;
	public static int drawable042 = 2131099690;
	public static int drawable043 = 2131099691;
	public static int drawable046 = 2131099694;
	public static int drawable039 = 2131099687;
	public static int drawable040 = 2131099688;
	public static int drawable041 = 2131099689;
	public static int drawable030 = 2131099678;
	public static int drawable029 = 2131099677;
	public static int drawable031 = 2131099679;
	public static int drawable092 = 2131099740;
	public static int drawable036 = 2131099684;
	public static int drawable077 = 2131099725;
	public static int drawable038 = 2131099686;
	public static int drawable026 = 2131099674;
	public static int drawable037 = 2131099685;
	public static int drawable021 = 2131099669;
	public static int drawable022 = 2131099670;
	public static int drawable023 = 2131099671;
	public static int drawable089 = 2131099737;
	public static int drawable067 = 2131099715;
	public static int drawable082 = 2131099730;
	public static int drawable083 = 2131099731;
	public static int drawable084 = 2131099732;
	public static int drawable085 = 2131099733;
	public static int drawable086 = 2131099734;
	public static int drawable087 = 2131099735;
	public static int drawable079 = 2131099727;
	public static int drawable088 = 2131099736;
	public static int drawable081 = 2131099729;
	public static int drawable080 = 2131099728;
	public static int drawable078 = 2131099726;
	public static int drawable063 = 2131099711;
	public static int drawable062 = 2131099710;
	public static int drawable072 = 2131099720;
	public static int drawable050 = 2131099698;
	public static int drawable074 = 2131099722;
	public static int drawable064 = 2131099712;
	public static int drawable150 = 2131099798;
	public static int drawable151 = 2131099799;
	public static int drawable152 = 2131099800;

	/**
	 * drawable147 = 2131099648 + 147 = 2131099795, one below drawable148 in the group above. This
	 * shows again that neighbouring ids can be declared in different groups.
	 */
	public static int drawable147 = 2131099795;
	public static int drawable070 = 2131099718;
	public static int drawable025 = 2131099673;
	public static int drawable065 = 2131099713;
	public static int drawable066 = 2131099714;
	public static int drawable010 = 2131099658;
	public static int drawable027 = 2131099675;
	public static int drawable097 = 2131099745;
	public static int drawable008 = 2131099656;
	public static int drawable009 = 2131099657;
	public static int drawable093 = 2131099741;
	public static int drawable096 = 2131099744;
	public static int drawable094 = 2131099742;
	public static int drawable095 = 2131099743;
	public static int drawable129 = 2131099777;
	public static int drawable139 = 2131099787;
	public static int drawable136 = 2131099784;
	public static int drawable133 = 2131099781;
	public static int drawable135 = 2131099783;
	public static int drawable146 = 2131099794;
	public static int drawable142 = 2131099790;
	public static int drawable143 = 2131099791;
	public static int drawable144 = 2131099792;
	public static int drawable145 = 2131099793;
	public static int drawable137 = 2131099785;
	public static int drawable138 = 2131099786;
	public static int drawable140 = 2131099788;
	public static int drawable141 = 2131099789;
	public static int drawable134 = 2131099782;
	public static int drawable114 = 2131099762;
	public static int drawable131 = 2131099779;
	public static int drawable117 = 2131099765;
	public static int drawable115 = 2131099763;
	public static int drawable116 = 2131099764;
	public static int drawable118 = 2131099766;
	public static int drawable121 = 2131099769;
	public static int drawable119 = 2131099767;
	public static int drawable120 = 2131099768;
	public static int drawable122 = 2131099770;
	/**
	 * Ids from drawable211 at 2131099859 to drawable246 at 2131099894 fill most of the lines down
	 * to drawable235. drawable212 comes first here with 2131099860, while drawable211 is declared
	 * near the end of the run.
	 */
	public static int drawable212 = 2131099860;
	public static int drawable219 = 2131099867;
	public static int drawable238 = 2131099886;
	public static int drawable237 = 2131099885;
	public static int drawable236 = 2131099884;
	public static int drawable218 = 2131099866;
	public static int drawable227 = 2131099875;
	public static int drawable229 = 2131099877;
	public static int drawable228 = 2131099876;
	public static int drawable226 = 2131099874;
	public static int drawable225 = 2131099873;
	public static int drawable213 = 2131099861;
	public static int drawable214 = 2131099862;
	public static int drawable224 = 2131099872;
	public static int drawable231 = 2131099879;
	public static int drawable230 = 2131099878;
	public static int drawable215 = 2131099863;
	public static int drawable217 = 2131099865;
	public static int drawable216 = 2131099864;
	public static int drawable232 = 2131099880;
	public static int drawable220 = 2131099868;
	public static int drawable221 = 2131099869;
	public static int drawable222 = 2131099870;
	public static int drawable223 = 2131099871;
	public static int drawable243 = 2131099891;
	public static int drawable244 = 2131099892;
	public static int drawable245 = 2131099893;
	public static int drawable246 = 2131099894;
	public static int drawable233 = 2131099881;
	public static int drawable234 = 2131099882;
	public static int drawable240 = 2131099888;
	public static int drawable242 = 2131099890;
	public static int drawable239 = 2131099887;
	public static int drawable241 = 2131099889;
	public static int drawable211 = 2131099859;
	public static int drawable235 = 2131099883;
	public static int drawable130 = 2131099778;
	public static int drawable125 = 2131099773;
	public static int drawable132 = 2131099780;

	/**
	 * drawable170 begins this group at 2131099818. drawable179 to drawable181 (2131099827 to
	 * 2131099829) are placed ahead of drawable171 (2131099819), and again only the names tie the
	 * values together.
	 */
	public static int drawable170 = 2131099818;
	public static int drawable179 = 2131099827;
	public static int drawable180 = 2131099828;
	public static int drawable181 = 2131099829;
	public static int drawable171 = 2131099819;
	public static int drawable172 = 2131099820;
	public static int drawable173 = 2131099821;
	public static int drawable174 = 2131099822;
	public static int drawable175 = 2131099823;
	public static int drawable176 = 2131099824;
	public static int drawable177 = 2131099825;
	public static int drawable178 = 2131099826;
	public static int drawable182 = 2131099830;
	public static int drawable157 = 2131099805;
	public static int drawable127 = 2131099775;
	public static int drawable124 = 2131099772;
	public static int drawable128 = 2131099776;
	public static int drawable153 = 2131099801;
	public static int drawable159 = 2131099807;
	public static int drawable155 = 2131099803;
	public static int drawable158 = 2131099806;
	public static int drawable160 = 2131099808;
	public static int drawable154 = 2131099802;
	public static int drawable161 = 2131099809;
	public static int drawable156 = 2131099804;
	public static int drawable209 = 2131099857;
	public static int drawable208 = 2131099856;
	public static int drawable199 = 2131099847;
	public static int drawable200 = 2131099848;
	public static int drawable201 = 2131099849;
	public static int drawable198 = 2131099846;
	public static int drawable197 = 2131099845;
	public static int drawable203 = 2131099851;
	public static int drawable184 = 2131099832;
	public static int drawable194 = 2131099842;
	public static int drawable186 = 2131099834;
	public static int drawable204 = 2131099852;
	public static int drawable195 = 2131099843;
	public static int drawable196 = 2131099844;
	public static int drawable190 = 2131099838;
	public static int drawable192 = 2131099840;
	public static int drawable191 = 2131099839;
	public static int drawable210 = 2131099858;
	public static int drawable188 = 2131099836;
	public static int drawable189 = 2131099837;
	public static int drawable202 = 2131099850;
	public static int drawable185 = 2131099833;
	public static int drawable206 = 2131099854;
	public static int drawable207 = 2131099855;
	public static int drawable205 = 2131099853;
	public static int drawable187 = 2131099835;
	public static int drawable183 = 2131099831;
	public static int drawable193 = 2131099841;
	public static int drawable169 = 2131099817;
	public static int drawable167 = 2131099815;
	public static int drawable168 = 2131099816;
	public static int drawable166 = 2131099814;
	public static int drawable162 = 2131099810;
	public static int drawable163 = 2131099811;
	public static int drawable164 = 2131099812;
	public static int drawable165 = 2131099813;
	public static int drawable123 = 2131099771;
	public static int drawable126 = 2131099774;
	public static int drawable313 = 2131099961;
	public static int drawable449 = 2131100097;
	public static int drawable684 = 2131100332;
	public static int drawable683 = 2131100331;
	public static int drawable682 = 2131100330;
	public static int drawable412 = 2131100060;
	public static int drawable451 = 2131100099;
	public static int drawable452 = 2131100100;
	public static int drawable523 = 2131100171;
	public static int drawable602 = 2131100250;
	public static int drawable603 = 2131100251;
	public static int drawable610 = 2131100258;
	public static int drawable453 = 2131100101;
	public static int drawable642 = 2131100290;
	public static int drawable641 = 2131100289;
	public static int drawable680 = 2131100328;
	public static int drawable686 = 2131100334;
	public static int drawable681 = 2131100329;
	public static int drawable407 = 2131100055;
	public static int drawable409 = 2131100057;
	public static int drawable410 = 2131100058;
	public static int drawable543 = 2131100191;
	public static int drawable606 = 2131100254;
	public static int drawable607 = 2131100255;
	public static int drawable600 = 2131100248;
	public static int drawable601 = 2131100249;
	public static int drawable309 = 2131099957;
	/**
	 * drawable352 lands on 2131100000, which is simply the sum 2131099648 + 352. Within this class
	 * it is an ordinary entry with no special handling.
	 */
	public static int drawable352 = 2131100000;
	public static int drawable304 = 2131099952;
	public static int drawable691 = 2131100339;
	public static int drawable692 = 2131100340;
	public static int drawable693 = 2131100341;
	public static int drawable534 = 2131100182;
	public static int drawable417 = 2131100065;
	public static int drawable316 = 2131099964;
	public static int drawable354 = 2131100002;
	/**
	 * guideTip at the bottom copies this field's value, 2131099650, during class initialization,
	 * and a later assignment to drawable002 does not reach guideTip. Moving this declaration below
	 * guideTip would make that initializer an illegal forward reference, which Java refuses to
	 * compile.
	 */
	public static int drawable002 = 2131099650;
	public static int drawable343 = 2131099991;
	public static int drawable479 = 2131100127;
	public static int drawable544 = 2131100192;
	public static int drawable545 = 2131100193;
	public static int drawable634 = 2131100282;
	public static int drawable276 = 2131099924;
	public static int drawable467 = 2131100115;
	public static int drawable581 = 2131100229;
	public static int drawable582 = 2131100230;
	public static int drawable590 = 2131100238;
	public static int drawable589 = 2131100237;
	public static int drawable522 = 2131100170;
	public static int drawable472 = 2131100120;
	public static int drawable525 = 2131100173;
	public static int drawable558 = 2131100206;
	public static int drawable339 = 2131099987;
	public static int drawable504 = 2131100152;
	public static int drawable342 = 2131099990;
	public static int drawable595 = 2131100243;
	public static int drawable373 = 2131100021;
	public static int drawable372 = 2131100020;
	public static int drawable337 = 2131099985;
	public static int drawable336 = 2131099984;
	public static int drawable259 = 2131099907;
	public static int drawable250 = 2131099898;
	public static int drawable251 = 2131099899;
	public static int drawable528 = 2131100176;
	public static int drawable530 = 2131100178;
	public static int drawable249 = 2131099897;
	public static int drawable300 = 2131099948;
	public static int drawable532 = 2131100180;
	public static int drawable421 = 2131100069;
	public static int drawable519 = 2131100167;
	public static int drawable422 = 2131100070;
	public static int drawable419 = 2131100067;
	public static int drawable420 = 2131100068;
	public static int drawable518 = 2131100166;
	public static int drawable480 = 2131100128;
	public static int drawable399 = 2131100047;
	public static int drawable496 = 2131100144;
	public static int drawable489 = 2131100137;
	public static int drawable506 = 2131100154;
	public static int drawable488 = 2131100136;
	public static int drawable462 = 2131100110;
	public static int drawable346 = 2131099994;
	public static int drawable493 = 2131100141;
	public static int drawable416 = 2131100064;
	public static int drawable402 = 2131100050;
	public static int drawable495 = 2131100143;
	public static int drawable668 = 2131100316;
	public static int drawable291 = 2131099939;
	public static int drawable671 = 2131100319;
	public static int drawable676 = 2131100324;
	public static int drawable450 = 2131100098;
	public static int drawable344 = 2131099992;
	public static int drawable687 = 2131100335;
	public static int drawable551 = 2131100199;
	public static int drawable537 = 2131100185;
	public static int drawable639 = 2131100287;
	public static int drawable638 = 2131100286;
	public static int drawable505 = 2131100153;
	public static int drawable350 = 2131099998;
	public static int drawable511 = 2131100159;
	public static int drawable510 = 2131100158;
	public static int drawable345 = 2131099993;
	public static int drawable512 = 2131100160;
	public static int drawable621 = 2131100269;
	public static int drawable616 = 2131100264;
	public static int drawable629 = 2131100277;
	public static int drawable268 = 2131099916;
	public static int drawable282 = 2131099930;
	public static int drawable267 = 2131099915;
	public static int drawable266 = 2131099914;
	public static int drawable628 = 2131100276;
	public static int drawable509 = 2131100157;
	public static int drawable578 = 2131100226;
	public static int drawable625 = 2131100273;
	public static int drawable623 = 2131100271;
	public static int drawable654 = 2131100302;
	public static int drawable477 = 2131100125;
	public static int drawable620 = 2131100268;
	public static int drawable615 = 2131100263;
	public static int drawable653 = 2131100301;
	public static int drawable619 = 2131100267;
	public static int drawable614 = 2131100262;
	public static int drawable290 = 2131099938;
	public static int drawable390 = 2131100038;
	public static int drawable303 = 2131099951;
	public static int drawable459 = 2131100107;
	public static int drawable648 = 2131100296;
	public static int drawable388 = 2131100036;
	public static int drawable387 = 2131100035;
	public static int drawable376 = 2131100024;
	public static int drawable271 = 2131099919;
	public static int drawable567 = 2131100215;
	public static int drawable539 = 2131100187;
	public static int drawable579 = 2131100227;
	public static int drawable580 = 2131100228;
	public static int drawable284 = 2131099932;
	public static int drawable269 = 2131099917;
	public static int drawable270 = 2131099918;
	public static int drawable265 = 2131099913;
	public static int drawable264 = 2131099912;
	public static int drawable278 = 2131099926;
	public static int drawable441 = 2131100089;
	public static int drawable498 = 2131100146;
	public static int drawable536 = 2131100184;
	public static int drawable675 = 2131100323;
	public static int drawable700 = 2131100348;
	public static int drawable455 = 2131100103;
	public static int drawable308 = 2131099956;
	public static int drawable446 = 2131100094;
	public static int drawable586 = 2131100234;
	public static int drawable293 = 2131099941;
	public static int drawable334 = 2131099982;
	public static int drawable333 = 2131099981;
	public static int drawable330 = 2131099978;
	public static int drawable332 = 2131099980;
	public static int drawable331 = 2131099979;
	public static int drawable626 = 2131100274;
	public static int drawable366 = 2131100014;
	public static int drawable368 = 2131100016;
	public static int drawable370 = 2131100018;
	public static int drawable367 = 2131100015;
	public static int drawable369 = 2131100017;
	public static int drawable550 = 2131100198;
	public static int drawable502 = 2131100150;
	public static int drawable499 = 2131100147;
	public static int drawable494 = 2131100142;
	public static int drawable355 = 2131100003;
	public static int drawable503 = 2131100151;
	public static int drawable584 = 2131100232;
	public static int drawable697 = 2131100345;
	public static int drawable438 = 2131100086;
	public static int drawable694 = 2131100342;
	public static int drawable513 = 2131100161;
	public static int drawable645 = 2131100293;
	public static int drawable646 = 2131100294;
	public static int drawable397 = 2131100045;
	public static int drawable651 = 2131100299;
	public static int drawable703 = 2131100351;
	public static int drawable260 = 2131099908;
	public static int drawable255 = 2131099903;
	public static int drawable254 = 2131099902;
	public static int drawable252 = 2131099900;
	public static int drawable253 = 2131099901;
	public static int drawable257 = 2131099905;
	public static int drawable256 = 2131099904;
	public static int drawable288 = 2131099936;
	public static int drawable658 = 2131100306;
	public static int drawable526 = 2131100174;
	public static int drawable524 = 2131100172;
	public static int drawable541 = 2131100189;
	public static int drawable445 = 2131100093;
	public static int drawable468 = 2131100116;
	public static int drawable413 = 2131100061;
	public static int drawable426 = 2131100074;
	public static int drawable702 = 2131100350;
	/**
	 * drawable001 (2131099649) sits between drawable702 and drawable427. Low and high indexes are
	 * interleaved across the whole table, so the position of a line says nothing about the size of
	 * its id.
	 */
	public static int drawable001 = 2131099649;
	public static int drawable427 = 2131100075;
	public static int drawable660 = 2131100308;
	public static int drawable275 = 2131099923;
	public static int drawable314 = 2131099962;
	public static int drawable631 = 2131100279;
	public static int drawable340 = 2131099988;
	public static int drawable335 = 2131099983;
	public static int drawable326 = 2131099974;
	public static int drawable327 = 2131099975;
	public static int drawable323 = 2131099971;
	public static int drawable328 = 2131099976;
	public static int drawable324 = 2131099972;
	public static int drawable325 = 2131099973;
	public static int drawable329 = 2131099977;
	public static int drawable322 = 2131099970;
	public static int drawable549 = 2131100197;
	public static int drawable471 = 2131100119;
	public static int drawable297 = 2131099945;
	public static int drawable696 = 2131100344;
	public static int drawable587 = 2131100235;
	public static int drawable484 = 2131100132;
	/**
	 * guideTitle reads this field, 2131099651, at initialization, so the same ordering rule as for
	 * drawable002 applies: it must stay declared above guideTitle.
	 */
	public static int drawable003 = 2131099651;
	public static int drawable624 = 2131100272;
	public static int drawable622 = 2131100270;
	public static int drawable548 = 2131100196;
	public static int drawable617 = 2131100265;
	public static int drawable612 = 2131100260;
	public static int drawable618 = 2131100266;
	public static int drawable613 = 2131100261;
	public static int drawable428 = 2131100076;
	public static int drawable434 = 2131100082;
	public static int drawable460 = 2131100108;
	public static int drawable461 = 2131100109;
	public static int drawable444 = 2131100092;
	public static int drawable356 = 2131100004;
	public static int drawable261 = 2131099909;
	public static int drawable705 = 2131100353;
	public static int drawable299 = 2131099947;
	public static int drawable465 = 2131100113;
	public static int drawable464 = 2131100112;
	public static int drawable294 = 2131099942;
	public static int drawable592 = 2131100240;
	public static int drawable594 = 2131100242;
	public static int drawable593 = 2131100241;
	public static int drawable591 = 2131100239;
	public static int drawable274 = 2131099922;
	public static int drawable520 = 2131100168;
	public static int drawable298 = 2131099946;
	public static int drawable470 = 2131100118;
	public static int drawable385 = 2131100033;
	public static int drawable386 = 2131100034;
	public static int drawable315 = 2131099963;
	public static int drawable566 = 2131100214;
	public static int drawable341 = 2131099989;
	public static int drawable596 = 2131100244;
	public static int drawable597 = 2131100245;
	public static int drawable699 = 2131100347;
	public static int drawable004 = 2131099652;
	public static int drawable466 = 2131100114;
	public static int drawable553 = 2131100201;
	public static int drawable262 = 2131099910;
	public static int drawable442 = 2131100090;
	public static int drawable514 = 2131100162;
	public static int drawable398 = 2131100046;
	public static int drawable469 = 2131100117;
	public static int drawable351 = 2131099999;
	public static int drawable319 = 2131099967;
	public static int drawable318 = 2131099966;
	public static int drawable374 = 2131100022;
	public static int drawable320 = 2131099968;
	public static int drawable556 = 2131100204;
	public static int drawable557 = 2131100205;
	public static int drawable535 = 2131100183;
	public static int drawable295 = 2131099943;
	public static int drawable569 = 2131100217;
	public static int drawable540 = 2131100188;
	public static int drawable391 = 2131100039;
	public static int drawable393 = 2131100041;
	public static int drawable395 = 2131100043;
	public static int drawable394 = 2131100042;
	public static int drawable432 = 2131100080;
	public static int drawable392 = 2131100040;
	public static int drawable287 = 2131099935;
	public static int drawable685 = 2131100333;
	public static int drawable633 = 2131100281;
	public static int drawable695 = 2131100343;
	public static int drawable307 = 2131099955;
	public static int drawable418 = 2131100066;
	public static int drawable568 = 2131100216;
	public static int drawable361 = 2131100009;
	public static int drawable359 = 2131100007;
	public static int drawable516 = 2131100164;
	public static int drawable476 = 2131100124;
	public static int drawable483 = 2131100131;
	public static int drawable672 = 2131100320;
	public static int drawable689 = 2131100337;
	public static int drawable690 = 2131100338;
	public static int drawable533 = 2131100181;
	/**
	 * From here most indexes are in the 700s to 900s, but the sum does not change: 2131099648 +
	 * 772 = 2131100420 for drawable772. Its neighbours drawable770 and drawable771 hold 2131100418
	 * and 2131100419.
	 */
	public static int drawable772 = 2131100420;
	public static int drawable770 = 2131100418;
	public static int drawable771 = 2131100419;
	public static int drawable769 = 2131100417;
	public static int drawable735 = 2131100383;
	public static int drawable773 = 2131100421;
	public static int drawable774 = 2131100422;
	public static int drawable775 = 2131100423;
	public static int drawable743 = 2131100391;
	public static int drawable757 = 2131100405;
	public static int drawable755 = 2131100403;
	public static int drawable742 = 2131100390;
	public static int drawable762 = 2131100410;
	public static int drawable776 = 2131100424;
	public static int drawable778 = 2131100426;
	public static int drawable779 = 2131100427;
	public static int drawable777 = 2131100425;
	public static int drawable780 = 2131100428;
	public static int drawable783 = 2131100431;
	public static int drawable784 = 2131100432;
	public static int drawable782 = 2131100430;
	public static int drawable781 = 2131100429;
	public static int drawable749 = 2131100397;
	public static int drawable889 = 2131100537;
	public static int drawable888 = 2131100536;
	public static int drawable788 = 2131100436;
	public static int drawable790 = 2131100438;
	public static int drawable785 = 2131100433;
	public static int drawable786 = 2131100434;
	public static int drawable789 = 2131100437;
	public static int drawable787 = 2131100435;
	public static int drawable800 = 2131100448;
	public static int drawable801 = 2131100449;
	public static int drawable799 = 2131100447;
	public static int drawable798 = 2131100446;
	public static int drawable793 = 2131100441;
	public static int drawable796 = 2131100444;
	public static int drawable795 = 2131100443;
	public static int drawable797 = 2131100445;
	public static int drawable792 = 2131100440;
	public static int drawable791 = 2131100439;
	public static int drawable794 = 2131100442;
	public static int drawable746 = 2131100394;
	public static int drawable751 = 2131100399;
	public static int drawable753 = 2131100401;
	public static int drawable756 = 2131100404;
	public static int drawable763 = 2131100411;
	public static int drawable740 = 2131100388;
	public static int drawable714 = 2131100362;
	public static int drawable737 = 2131100385;
	public static int drawable713 = 2131100361;
	public static int drawable734 = 2131100382;
	public static int drawable812 = 2131100460;
	public static int drawable810 = 2131100458;
	public static int drawable811 = 2131100459;
	public static int drawable808 = 2131100456;
	public static int drawable809 = 2131100457;
	public static int drawable807 = 2131100455;
	public static int drawable805 = 2131100453;
	public static int drawable806 = 2131100454;
	public static int drawable803 = 2131100451;
	public static int drawable804 = 2131100452;
	public static int drawable802 = 2131100450;
	public static int drawable733 = 2131100381;
	public static int drawable815 = 2131100463;
	public static int drawable816 = 2131100464;
	public static int drawable813 = 2131100461;
	/**
	 * drawable947 is placed between drawable813 and drawable814. Its id, 2131100595, is 134 above
	 * drawable813's 2131100461, matching 947 - 813 = 134.
	 */
	public static int drawable947 = 2131100595;
	public static int drawable814 = 2131100462;
	public static int drawable765 = 2131100413;
	public static int drawable707 = 2131100355;
	public static int drawable745 = 2131100393;
	public static int drawable709 = 2131100357;
	public static int drawable727 = 2131100375;
	public static int drawable729 = 2131100377;
	public static int drawable718 = 2131100366;
	public static int drawable724 = 2131100372;
	public static int drawable747 = 2131100395;
	public static int drawable712 = 2131100360;
	public static int drawable750 = 2131100398;
	public static int drawable817 = 2131100465;
	public static int drawable732 = 2131100380;
	public static int drawable890 = 2131100538;
	public static int drawable892 = 2131100540;
	public static int drawable891 = 2131100539;
	public static int drawable893 = 2131100541;
	public static int drawable708 = 2131100356;
	public static int drawable721 = 2131100369;
	public static int drawable894 = 2131100542;
	public static int drawable824 = 2131100472;
	public static int drawable822 = 2131100470;
	public static int drawable821 = 2131100469;
	public static int drawable823 = 2131100471;
	public static int drawable820 = 2131100468;

	/**
	 * After the break, drawable819 (2131100467) and drawable818 (2131100466) continue the 800s run
	 * that ended just above with drawable820 at 2131100468.
	 */
	public static int drawable819 = 2131100467;
	public static int drawable818 = 2131100466;
	public static int drawable766 = 2131100414;
	public static int drawable764 = 2131100412;
	public static int drawable748 = 2131100396;
	public static int drawable826 = 2131100474;
	public static int drawable830 = 2131100478;
	public static int drawable841 = 2131100489;
	public static int drawable842 = 2131100490;
	public static int drawable849 = 2131100497;

	/**
	 * drawable836 = 2131099648 + 836 = 2131100484. Nothing in this group depends on the previous
	 * group, so the blank line above could be removed without any effect.
	 */
	public static int drawable836 = 2131100484;
	public static int drawable840 = 2131100488;
	public static int drawable848 = 2131100496;
	public static int drawable827 = 2131100475;
	public static int drawable846 = 2131100494;
	public static int drawable844 = 2131100492;
	public static int drawable854 = 2131100502;
	public static int drawable853 = 2131100501;
	public static int drawable855 = 2131100503;
	public static int drawable843 = 2131100491;
	public static int drawable845 = 2131100493;
	public static int drawable834 = 2131100482;

	/**
	 * drawable833 (2131100481) and drawable832 (2131100480) follow drawable834 (2131100482) from
	 * the group above, stepping down by one as their indexes do.
	 */
	public static int drawable833 = 2131100481;
	public static int drawable832 = 2131100480;
	public static int drawable829 = 2131100477;
	public static int drawable825 = 2131100473;
	public static int drawable839 = 2131100487;
	public static int drawable831 = 2131100479;
	public static int drawable847 = 2131100495;
	public static int drawable851 = 2131100499;
	public static int drawable852 = 2131100500;
	public static int drawable838 = 2131100486;
	public static int drawable837 = 2131100485;
	public static int drawable835 = 2131100483;
	public static int drawable828 = 2131100476;
	public static int drawable850 = 2131100498;
	public static int drawable864 = 2131100512;
	public static int drawable865 = 2131100513;
	public static int drawable863 = 2131100511;
	public static int drawable857 = 2131100505;
	public static int drawable861 = 2131100509;
	public static int drawable860 = 2131100508;
	public static int drawable858 = 2131100506;
	public static int drawable859 = 2131100507;
	public static int drawable862 = 2131100510;
	public static int drawable856 = 2131100504;
	public static int drawable868 = 2131100516;
	public static int drawable873 = 2131100521;

	/**
	 * drawable867 = 2131100515. This short block runs through drawable871 at 2131100519, with
	 * drawable866 at 2131100514 declared partway through.
	 */
	public static int drawable867 = 2131100515;
	public static int drawable870 = 2131100518;
	public static int drawable872 = 2131100520;
	public static int drawable866 = 2131100514;
	public static int drawable869 = 2131100517;
	public static int drawable871 = 2131100519;
	public static int drawable741 = 2131100389;
	public static int drawable767 = 2131100415;
	public static int drawable710 = 2131100358;
	public static int drawable758 = 2131100406;
	public static int drawable722 = 2131100370;
	public static int drawable880 = 2131100528;
	public static int drawable877 = 2131100525;

	/**
	 * drawable878 (2131100526) leads this block of seven, which covers drawable874 at 2131100522
	 * to drawable881 at 2131100529.
	 */
	public static int drawable878 = 2131100526;
	public static int drawable881 = 2131100529;
	public static int drawable876 = 2131100524;
	public static int drawable875 = 2131100523;
	public static int drawable879 = 2131100527;
	public static int drawable874 = 2131100522;

	/**
	 * The three entries drawable882 to drawable884 hold 2131100530 to 2131100532, though
	 * drawable882 is declared last of the three.
	 */
	public static int drawable883 = 2131100531;
	public static int drawable884 = 2131100532;
	public static int drawable882 = 2131100530;
	public static int drawable754 = 2131100402;
	public static int drawable744 = 2131100392;
	public static int drawable752 = 2131100400;
	public static int drawable728 = 2131100376;
	public static int drawable730 = 2131100378;
	public static int drawable719 = 2131100367;
	public static int drawable725 = 2131100373;
	public static int drawable738 = 2131100386;
	public static int drawable739 = 2131100387;
	public static int drawable726 = 2131100374;
	public static int drawable736 = 2131100384;
	public static int drawable760 = 2131100408;
	public static int drawable759 = 2131100407;
	public static int drawable711 = 2131100359;
	public static int drawable706 = 2131100354;
	public static int drawable716 = 2131100364;
	public static int drawable715 = 2131100363;
	public static int drawable887 = 2131100535;
	public static int drawable885 = 2131100533;
	public static int drawable886 = 2131100534;
	public static int drawable899 = 2131100547;
	public static int drawable895 = 2131100543;
	public static int drawable898 = 2131100546;
	public static int drawable896 = 2131100544;
	public static int drawable897 = 2131100545;
	public static int drawable720 = 2131100368;
	public static int drawable717 = 2131100365;
	public static int drawable761 = 2131100409;
	public static int drawable723 = 2131100371;
	public static int drawable935 = 2131100583;

	/**
	 * drawable936 = 2131099648 + 936 = 2131100584, one above drawable935 at 2131100583, which
	 * closed the block above.
	 */
	public static int drawable936 = 2131100584;
	public static int drawable937 = 2131100585;
	public static int drawable945 = 2131100593;
	public static int drawable938 = 2131100586;
	public static int drawable943 = 2131100591;
	public static int drawable946 = 2131100594;
	public static int drawable944 = 2131100592;
	public static int drawable904 = 2131100552;
	public static int drawable925 = 2131100573;

	/**
	 * drawable926 (2131100574) follows drawable925 (2131100573) from the previous block. The blank
	 * line between them does not mark a gap in values.
	 */
	public static int drawable926 = 2131100574;
	public static int drawable916 = 2131100564;
	public static int drawable949 = 2131100597;
	public static int drawable911 = 2131100559;
	/**
	 * drawable952 holds 2131100600, the largest index traced in these comments. Subtracting the
	 * base gives back 952.
	 */
	public static int drawable952 = 2131100600;
	public static int drawable908 = 2131100556;
	public static int drawable909 = 2131100557;
	public static int drawable905 = 2131100553;
	public static int drawable906 = 2131100554;
	public static int drawable921 = 2131100569;
	public static int drawable922 = 2131100570;
	public static int drawable914 = 2131100562;
	public static int drawable948 = 2131100596;
	public static int drawable915 = 2131100563;
	public static int drawable919 = 2131100567;
	public static int drawable920 = 2131100568;
	public static int drawable902 = 2131100550;

	/**
	 * drawable950 (2131100598) opens this block, while drawable951 (2131100599) is declared
	 * several groups later. Check both the name and the value before adding an entry in the 900s.
	 */
	public static int drawable950 = 2131100598;
	public static int drawable910 = 2131100558;
	public static int drawable903 = 2131100551;
	public static int drawable917 = 2131100565;
	public static int drawable918 = 2131100566;
	public static int drawable900 = 2131100548;
	public static int drawable901 = 2131100549;
	public static int drawable907 = 2131100555;
	public static int drawable923 = 2131100571;
	public static int drawable924 = 2131100572;
	public static int drawable931 = 2131100579;

	/**
	 * drawable932 (2131100580) comes one above drawable931 (2131100579), which closed the block
	 * just above.
	 */
	public static int drawable932 = 2131100580;
	public static int drawable929 = 2131100577;
	public static int drawable930 = 2131100578;
	public static int drawable933 = 2131100581;
	public static int drawable934 = 2131100582;
	public static int drawable913 = 2131100561;
	public static int drawable912 = 2131100560;
	public static int drawable939 = 2131100587;
	public static int drawable940 = 2131100588;
	public static int drawable941 = 2131100589;
	public static int drawable951 = 2131100599;
	public static int drawable942 = 2131100590;
	public static int drawable927 = 2131100575;
	public static int drawable928 = 2131100576;
	/**
	 * After the 900s, the indexes drop back: drawable731 at 2131100379 and drawable768 at
	 * 2131100416, followed by entries in the 200s to 600s such as drawable338 at 2131099986.
	 */
	public static int drawable731 = 2131100379;
	public static int drawable768 = 2131100416;
	public static int drawable338 = 2131099986;
	public static int drawable363 = 2131100011;
	public static int drawable279 = 2131099927;
	public static int drawable281 = 2131099929;
	public static int drawable280 = 2131099928;
	public static int drawable283 = 2131099931;
	public static int drawable661 = 2131100309;
	public static int drawable662 = 2131100310;
	public static int drawable673 = 2131100321;
	public static int drawable311 = 2131099959;
	public static int drawable247 = 2131099895;
	public static int drawable404 = 2131100052;
	public static int drawable497 = 2131100145;
	public static int drawable546 = 2131100194;
	public static int drawable531 = 2131100179;
	/**
	 * drawable440 (2131100088) is the last numbered entry before the aliases. Because numbered
	 * fields read nothing, a new one could be declared anywhere in the class, even below the
	 * aliases. Only an alias must come after the field it copies.
	 */
	public static int drawable440 = 2131100088;


	/**
	 * guideTip takes the current value of drawable002, 2131099650, once during class
	 * initialization and holds its own copy from then on. Assigning a new value to guideTip later
	 * does not change drawable002, and assigning a new value to drawable002 does not change
	 * guideTip.
	 */
	public static int guideTip = drawable002;
	/**
	 * guideTitle copies drawable003, 2131099651, in the same way. Both aliases hold plain int
	 * copies, not references to the numbered fields.
	 */
	public static int guideTitle = drawable003;
	/**
	 * This value comes from R.string.click_too_fast, not from a numbered field, so the
	 * base-plus-index sum does not apply and the value cannot be checked from this class. It is
	 * read once when ResourceIds2 initializes; because it is declared last, every drawable field
	 * is already set by then.
	 */
	public static int clickTooFast = R.string.click_too_fast;
}
