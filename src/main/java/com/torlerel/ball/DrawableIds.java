/*
 * Holds a flat table of drawable resource ids as public static int fields, followed by eight named
 * fields that copy selected entries from it. Apart from 28 entries, the values rise by one in
 * declaration order from 2130837504 (drawableA) to 2130838763 (drawableXUpperN). The 28 others,
 * called the high block below, take 2130838764 through 2130838791, so the 1288 table fields cover
 * that whole range with no gap and no repeated id. The fields are not final, so they are not
 * compile-time constants: their values are read at run time rather than inlined, they cannot serve
 * as switch case labels, and any assignment to one changes what every later reader sees.
 */
package com.torlerel.ball;

// Drawable resource ids, kept as raw values.
public final class DrawableIds {

	/**
	 * First run: drawableA through drawableV take 2130837504 to 2130837525, one per field in
	 * order. drawableW breaks it, and drawableX resumes at 2130837526, one past drawableV, so the
	 * run itself has no hole where drawableW sits. For example, drawableD is the fourth field of
	 * the run, so 2130837504 + 3 = 2130837507.
	 */
	public static int drawableA = 2130837504;
	public static int drawableB = 2130837505;
	public static int drawableC = 2130837506;
	public static int drawableD = 2130837507;
	public static int drawableE = 2130837508;
	public static int drawableF = 2130837509;
	public static int drawableG = 2130837510;
	public static int drawableH = 2130837511;
	public static int drawableI = 2130837512;
	public static int drawableJ = 2130837513;
	public static int drawableK = 2130837514;
	public static int drawableL = 2130837515;
	public static int drawableM = 2130837516;
	public static int drawableN = 2130837517;
	public static int drawableO = 2130837518;
	public static int drawableP = 2130837519;
	public static int drawableQ = 2130837520;
	public static int drawableR = 2130837521;
	public static int drawableS = 2130837522;
	public static int drawableT = 2130837523;
	public static int drawableU = 2130837524;
	public static int drawableV = 2130837525;
	/**
	 * Taken from the high block: 2130838781 is its 18th entry, since 2130838781 − 2130838763 = 18.
	 * Its neighbours there, 2130838780 and 2130838782, belong to drawableFUpperU and
	 * drawableXUpperM.
	 */
	public static int drawableW = 2130838781;
	public static int drawableX = 2130837526;
	public static int drawableY = 2130837527;
	public static int drawableZ = 2130837528;

	/**
	 * Continues straight on from drawableZ (2130837528): drawableUpperA through drawableUpperZ are
	 * 2130837529 to 2130837554 with no exception, so here the id is 2130837529 plus the letter's
	 * offset. For example, drawableUpperM is 2130837529 + 12 = 2130837541.
	 */
	public static int drawableUpperA = 2130837529;
	public static int drawableUpperB = 2130837530;
	public static int drawableUpperC = 2130837531;
	public static int drawableUpperD = 2130837532;
	public static int drawableUpperE = 2130837533;
	public static int drawableUpperF = 2130837534;
	public static int drawableUpperG = 2130837535;
	public static int drawableUpperH = 2130837536;
	public static int drawableUpperI = 2130837537;
	public static int drawableUpperJ = 2130837538;
	public static int drawableUpperK = 2130837539;
	public static int drawableUpperL = 2130837540;
	public static int drawableUpperM = 2130837541;
	public static int drawableUpperN = 2130837542;
	public static int drawableUpperO = 2130837543;
	public static int drawableUpperP = 2130837544;
	public static int drawableUpperQ = 2130837545;
	public static int drawableUpperR = 2130837546;
	public static int drawableUpperS = 2130837547;
	public static int drawableUpperT = 2130837548;
	public static int drawableUpperU = 2130837549;
	public static int drawableUpperV = 2130837550;
	public static int drawableUpperW = 2130837551;
	public static int drawableUpperX = 2130837552;
	public static int drawableUpperY = 2130837553;
	public static int drawableUpperZ = 2130837554;

	/**
	 * drawableAa to drawableAe take 2130837555 to 2130837559, drawableAf and drawableAg sit in the
	 * high block, and drawableAh picks up at 2130837560. drawableAn and drawableAo also sit
	 * outside the run, and drawableAp resumes at 2130837566, so the in-run values still go
	 * 2130837555 to 2130837576 with no hole.
	 */
	public static int drawableAa = 2130837555;
	public static int drawableAb = 2130837556;
	public static int drawableAc = 2130837557;
	public static int drawableAd = 2130837558;
	public static int drawableAe = 2130837559;
	/**
	 * 13th of the high block, 2130838776; drawableAg just below holds the smaller 2130838771, so
	 * the high block does not follow declaration order.
	 */
	public static int drawableAf = 2130838776;
	/**
	 * 8th of the high block, 2130838771; its neighbours 2130838770 and 2130838772 are
	 * drawableKUpperE and drawableAo.
	 */
	public static int drawableAg = 2130838771;
	public static int drawableAh = 2130837560;
	public static int drawableAi = 2130837561;
	public static int drawableAj = 2130837562;
	public static int drawableAk = 2130837563;
	public static int drawableAl = 2130837564;
	public static int drawableAm = 2130837565;
	/**
	 * 2130838791 is the largest id in the table, the 28th and last of the high block; no field
	 * here holds 2130838792.
	 */
	public static int drawableAn = 2130838791;
	/**
	 * 9th of the high block, one above drawableAg.
	 */
	public static int drawableAo = 2130838772;
	public static int drawableAp = 2130837566;
	public static int drawableAq = 2130837567;
	public static int drawableAr = 2130837568;
	public static int drawableAs = 2130837569;
	public static int drawableAt = 2130837570;
	public static int drawableAu = 2130837571;
	public static int drawableAv = 2130837572;
	public static int drawableAw = 2130837573;
	public static int drawableAx = 2130837574;
	public static int drawableAy = 2130837575;
	public static int drawableAz = 2130837576;

	/**
	 * drawableAUpperA to drawableAUpperZ are 2130837577 to 2130837602: 26 values in order, with
	 * none outside the run, starting one past drawableAz (2130837576).
	 */
	public static int drawableAUpperA = 2130837577;
	public static int drawableAUpperB = 2130837578;
	public static int drawableAUpperC = 2130837579;
	public static int drawableAUpperD = 2130837580;
	public static int drawableAUpperE = 2130837581;
	public static int drawableAUpperF = 2130837582;
	public static int drawableAUpperG = 2130837583;
	public static int drawableAUpperH = 2130837584;
	public static int drawableAUpperI = 2130837585;
	public static int drawableAUpperJ = 2130837586;
	public static int drawableAUpperK = 2130837587;
	public static int drawableAUpperL = 2130837588;
	public static int drawableAUpperM = 2130837589;
	public static int drawableAUpperN = 2130837590;
	public static int drawableAUpperO = 2130837591;
	public static int drawableAUpperP = 2130837592;
	public static int drawableAUpperQ = 2130837593;
	public static int drawableAUpperR = 2130837594;
	public static int drawableAUpperS = 2130837595;
	public static int drawableAUpperT = 2130837596;
	public static int drawableAUpperU = 2130837597;
	public static int drawableAUpperV = 2130837598;
	public static int drawableAUpperW = 2130837599;
	public static int drawableAUpperX = 2130837600;
	public static int drawableAUpperY = 2130837601;
	public static int drawableAUpperZ = 2130837602;

	/**
	 * Unbroken run from 2130837603 to 2130837628; drawableBm, for example, is 2130837603 + 12 =
	 * 2130837615.
	 */
	public static int drawableBa = 2130837603;
	public static int drawableBb = 2130837604;
	public static int drawableBc = 2130837605;
	public static int drawableBd = 2130837606;
	public static int drawableBe = 2130837607;
	public static int drawableBf = 2130837608;
	public static int drawableBg = 2130837609;
	public static int drawableBh = 2130837610;
	public static int drawableBi = 2130837611;
	public static int drawableBj = 2130837612;
	public static int drawableBk = 2130837613;
	public static int drawableBl = 2130837614;
	public static int drawableBm = 2130837615;
	public static int drawableBn = 2130837616;
	public static int drawableBo = 2130837617;
	public static int drawableBp = 2130837618;
	public static int drawableBq = 2130837619;
	public static int drawableBr = 2130837620;
	public static int drawableBs = 2130837621;
	public static int drawableBt = 2130837622;
	public static int drawableBu = 2130837623;
	public static int drawableBv = 2130837624;
	public static int drawableBw = 2130837625;
	public static int drawableBx = 2130837626;
	public static int drawableBy = 2130837627;
	public static int drawableBz = 2130837628;

	/**
	 * drawableBUpperA and drawableBUpperB take 2130837629 and 2130837630, and drawableBUpperC sits
	 * outside the run. drawableBUpperD resumes at 2130837631, and drawableBUpperP and
	 * drawableBUpperQ also sit outside, so drawableBUpperR is 2130837643, just one past
	 * drawableBUpperO (2130837642).
	 */
	public static int drawableBUpperA = 2130837629;
	public static int drawableBUpperB = 2130837630;
	/**
	 * 27th of the high block, 2130838790, second largest in the table after drawableAn.
	 */
	public static int drawableBUpperC = 2130838790;
	public static int drawableBUpperD = 2130837631;
	public static int drawableBUpperE = 2130837632;
	public static int drawableBUpperF = 2130837633;
	public static int drawableBUpperG = 2130837634;
	public static int drawableBUpperH = 2130837635;
	public static int drawableBUpperI = 2130837636;
	public static int drawableBUpperJ = 2130837637;
	public static int drawableBUpperK = 2130837638;
	public static int drawableBUpperL = 2130837639;
	public static int drawableBUpperM = 2130837640;
	public static int drawableBUpperN = 2130837641;
	public static int drawableBUpperO = 2130837642;
	/**
	 * 21st of the high block (2130838784); drawableBUpperQ beside it is the 11th, 2130838774,
	 * lying between drawableHs (2130838773) and drawableQUpperM (2130838775).
	 */
	public static int drawableBUpperP = 2130838784;
	public static int drawableBUpperQ = 2130838774;
	public static int drawableBUpperR = 2130837643;
	public static int drawableBUpperS = 2130837644;
	public static int drawableBUpperT = 2130837645;
	public static int drawableBUpperU = 2130837646;
	public static int drawableBUpperV = 2130837647;
	public static int drawableBUpperW = 2130837648;
	public static int drawableBUpperX = 2130837649;
	public static int drawableBUpperY = 2130837650;
	public static int drawableBUpperZ = 2130837651;

	/**
	 * 2130837652 to 2130837677, one per field; drawableCa follows drawableBUpperZ (2130837651).
	 */
	public static int drawableCa = 2130837652;
	public static int drawableCb = 2130837653;
	public static int drawableCc = 2130837654;
	public static int drawableCd = 2130837655;
	public static int drawableCe = 2130837656;
	public static int drawableCf = 2130837657;
	public static int drawableCg = 2130837658;
	public static int drawableCh = 2130837659;
	public static int drawableCi = 2130837660;
	public static int drawableCj = 2130837661;
	public static int drawableCk = 2130837662;
	public static int drawableCl = 2130837663;
	public static int drawableCm = 2130837664;
	public static int drawableCn = 2130837665;
	public static int drawableCo = 2130837666;
	public static int drawableCp = 2130837667;
	public static int drawableCq = 2130837668;
	public static int drawableCr = 2130837669;
	public static int drawableCs = 2130837670;
	public static int drawableCt = 2130837671;
	public static int drawableCu = 2130837672;
	public static int drawableCv = 2130837673;
	public static int drawableCw = 2130837674;
	public static int drawableCx = 2130837675;
	public static int drawableCy = 2130837676;
	public static int drawableCz = 2130837677;

	/**
	 * 2130837678 to 2130837703 in order; drawableCUpperZ minus drawableCUpperA is 25, which is
	 * what 26 fields with no exception give.
	 */
	public static int drawableCUpperA = 2130837678;
	public static int drawableCUpperB = 2130837679;
	public static int drawableCUpperC = 2130837680;
	public static int drawableCUpperD = 2130837681;
	public static int drawableCUpperE = 2130837682;
	public static int drawableCUpperF = 2130837683;
	public static int drawableCUpperG = 2130837684;
	public static int drawableCUpperH = 2130837685;
	public static int drawableCUpperI = 2130837686;
	public static int drawableCUpperJ = 2130837687;
	public static int drawableCUpperK = 2130837688;
	public static int drawableCUpperL = 2130837689;
	public static int drawableCUpperM = 2130837690;
	public static int drawableCUpperN = 2130837691;
	public static int drawableCUpperO = 2130837692;
	public static int drawableCUpperP = 2130837693;
	public static int drawableCUpperQ = 2130837694;
	public static int drawableCUpperR = 2130837695;
	public static int drawableCUpperS = 2130837696;
	public static int drawableCUpperT = 2130837697;
	public static int drawableCUpperU = 2130837698;
	public static int drawableCUpperV = 2130837699;
	public static int drawableCUpperW = 2130837700;
	public static int drawableCUpperX = 2130837701;
	public static int drawableCUpperY = 2130837702;
	public static int drawableCUpperZ = 2130837703;

	/**
	 * drawableDa to drawableDf take 2130837704 to 2130837709, drawableDg sits outside the run, and
	 * drawableDh continues at 2130837710. drawableDo2 keeps its place in the run at 2130837717,
	 * between drawableDn (2130837716) and drawableDp (2130837718).
	 */
	public static int drawableDa = 2130837704;
	public static int drawableDb = 2130837705;
	public static int drawableDc = 2130837706;
	public static int drawableDd = 2130837707;
	public static int drawableDe = 2130837708;
	public static int drawableDf = 2130837709;
	/**
	 * 3rd of the high block, 2130838766, between drawableUa (2130838765) and drawableHUpperD
	 * (2130838767).
	 */
	public static int drawableDg = 2130838766;
	public static int drawableDh = 2130837710;
	public static int drawableDi = 2130837711;
	public static int drawableDj = 2130837712;
	public static int drawableDk = 2130837713;
	public static int drawableDl = 2130837714;
	public static int drawableDm = 2130837715;
	public static int drawableDn = 2130837716;
	public static int drawableDo2 = 2130837717;
	public static int drawableDp = 2130837718;
	public static int drawableDq = 2130837719;
	public static int drawableDr = 2130837720;
	public static int drawableDs = 2130837721;
	public static int drawableDt = 2130837722;
	public static int drawableDu = 2130837723;
	public static int drawableDv = 2130837724;
	public static int drawableDw = 2130837725;
	public static int drawableDx = 2130837726;
	public static int drawableDy = 2130837727;
	public static int drawableDz = 2130837728;

	/**
	 * 2130837729 to 2130837754, with no field outside the run.
	 */
	public static int drawableDUpperA = 2130837729;
	public static int drawableDUpperB = 2130837730;
	public static int drawableDUpperC = 2130837731;
	public static int drawableDUpperD = 2130837732;
	public static int drawableDUpperE = 2130837733;
	public static int drawableDUpperF = 2130837734;
	public static int drawableDUpperG = 2130837735;
	public static int drawableDUpperH = 2130837736;
	public static int drawableDUpperI = 2130837737;
	public static int drawableDUpperJ = 2130837738;
	public static int drawableDUpperK = 2130837739;
	public static int drawableDUpperL = 2130837740;
	public static int drawableDUpperM = 2130837741;
	public static int drawableDUpperN = 2130837742;
	public static int drawableDUpperO = 2130837743;
	public static int drawableDUpperP = 2130837744;
	public static int drawableDUpperQ = 2130837745;
	public static int drawableDUpperR = 2130837746;
	public static int drawableDUpperS = 2130837747;
	public static int drawableDUpperT = 2130837748;
	public static int drawableDUpperU = 2130837749;
	public static int drawableDUpperV = 2130837750;
	public static int drawableDUpperW = 2130837751;
	public static int drawableDUpperX = 2130837752;
	public static int drawableDUpperY = 2130837753;
	public static int drawableDUpperZ = 2130837754;

	/**
	 * 2130837755 to 2130837780 in order; drawableEm, for example, is 2130837755 + 12 = 2130837767.
	 */
	public static int drawableEa = 2130837755;
	public static int drawableEb = 2130837756;
	public static int drawableEc = 2130837757;
	public static int drawableEd = 2130837758;
	public static int drawableEe = 2130837759;
	public static int drawableEf = 2130837760;
	public static int drawableEg = 2130837761;
	public static int drawableEh = 2130837762;
	public static int drawableEi = 2130837763;
	public static int drawableEj = 2130837764;
	public static int drawableEk = 2130837765;
	public static int drawableEl = 2130837766;
	public static int drawableEm = 2130837767;
	public static int drawableEn = 2130837768;
	public static int drawableEo = 2130837769;
	public static int drawableEp = 2130837770;
	public static int drawableEq = 2130837771;
	public static int drawableEr = 2130837772;
	public static int drawableEs = 2130837773;
	public static int drawableEt = 2130837774;
	public static int drawableEu = 2130837775;
	public static int drawableEv = 2130837776;
	public static int drawableEw = 2130837777;
	public static int drawableEx = 2130837778;
	public static int drawableEy = 2130837779;
	public static int drawableEz = 2130837780;

	/**
	 * drawableEUpperA to drawableEUpperC are 2130837781 to 2130837783. drawableEUpperD sits
	 * outside the run, and drawableEUpperE takes 2130837784, so each later letter lands one lower
	 * than a count from drawableEUpperA would give: drawableEUpperZ is 2130837781 + 25 − 1 =
	 * 2130837805.
	 */
	public static int drawableEUpperA = 2130837781;
	public static int drawableEUpperB = 2130837782;
	public static int drawableEUpperC = 2130837783;
	/**
	 * 15th of the high block, 2130838778.
	 */
	public static int drawableEUpperD = 2130838778;
	public static int drawableEUpperE = 2130837784;
	public static int drawableEUpperF = 2130837785;
	public static int drawableEUpperG = 2130837786;
	public static int drawableEUpperH = 2130837787;
	public static int drawableEUpperI = 2130837788;
	public static int drawableEUpperJ = 2130837789;
	public static int drawableEUpperK = 2130837790;
	public static int drawableEUpperL = 2130837791;
	public static int drawableEUpperM = 2130837792;
	public static int drawableEUpperN = 2130837793;
	public static int drawableEUpperO = 2130837794;
	public static int drawableEUpperP = 2130837795;
	public static int drawableEUpperQ = 2130837796;
	public static int drawableEUpperR = 2130837797;
	public static int drawableEUpperS = 2130837798;
	public static int drawableEUpperT = 2130837799;
	public static int drawableEUpperU = 2130837800;
	public static int drawableEUpperV = 2130837801;
	public static int drawableEUpperW = 2130837802;
	public static int drawableEUpperX = 2130837803;
	public static int drawableEUpperY = 2130837804;
	public static int drawableEUpperZ = 2130837805;

	/**
	 * 2130837806 to 2130837831, one per field, with no exception.
	 */
	public static int drawableFa = 2130837806;
	public static int drawableFb = 2130837807;
	public static int drawableFc = 2130837808;
	public static int drawableFd = 2130837809;
	public static int drawableFe = 2130837810;
	public static int drawableFf = 2130837811;
	public static int drawableFg = 2130837812;
	public static int drawableFh = 2130837813;
	public static int drawableFi = 2130837814;
	public static int drawableFj = 2130837815;
	public static int drawableFk = 2130837816;
	public static int drawableFl = 2130837817;
	public static int drawableFm = 2130837818;
	public static int drawableFn = 2130837819;
	public static int drawableFo = 2130837820;
	public static int drawableFp = 2130837821;
	public static int drawableFq = 2130837822;
	public static int drawableFr = 2130837823;
	public static int drawableFs = 2130837824;
	public static int drawableFt = 2130837825;
	public static int drawableFu = 2130837826;
	public static int drawableFv = 2130837827;
	public static int drawableFw = 2130837828;
	public static int drawableFx = 2130837829;
	public static int drawableFy = 2130837830;
	public static int drawableFz = 2130837831;

	/**
	 * drawableFUpperA to drawableFUpperS take 2130837832 to 2130837850. drawableFUpperT and
	 * drawableFUpperU sit outside the run, and drawableFUpperV resumes at 2130837851.
	 * drawableFUpperY (2130837854) and drawableFUpperZ (2130837855) are copied into
	 * guideHintBubble and guideHintBubbleAlt at the end of the class.
	 */
	public static int drawableFUpperA = 2130837832;
	public static int drawableFUpperB = 2130837833;
	public static int drawableFUpperC = 2130837834;
	public static int drawableFUpperD = 2130837835;
	public static int drawableFUpperE = 2130837836;
	public static int drawableFUpperF = 2130837837;
	public static int drawableFUpperG = 2130837838;
	public static int drawableFUpperH = 2130837839;
	public static int drawableFUpperI = 2130837840;
	public static int drawableFUpperJ = 2130837841;
	public static int drawableFUpperK = 2130837842;
	public static int drawableFUpperL = 2130837843;
	public static int drawableFUpperM = 2130837844;
	public static int drawableFUpperN = 2130837845;
	public static int drawableFUpperO = 2130837846;
	public static int drawableFUpperP = 2130837847;
	public static int drawableFUpperQ = 2130837848;
	public static int drawableFUpperR = 2130837849;
	public static int drawableFUpperS = 2130837850;
	/**
	 * 26th of the high block, 2130838789; drawableFUpperU beside it is the 17th, 2130838780.
	 */
	public static int drawableFUpperT = 2130838789;
	public static int drawableFUpperU = 2130838780;
	public static int drawableFUpperV = 2130837851;
	public static int drawableFUpperW = 2130837852;
	public static int drawableFUpperX = 2130837853;
	public static int drawableFUpperY = 2130837854;
	public static int drawableFUpperZ = 2130837855;

	/**
	 * Starts at 2130837856, and drawableGa and drawableGb (2130837856, 2130837857) feed
	 * guideFinger and guideHighlight below. drawableGi sits outside the run, so drawableGj is
	 * 2130837864, one past drawableGh (2130837863), and the group ends at drawableGz with
	 * 2130837880.
	 */
	public static int drawableGa = 2130837856;
	public static int drawableGb = 2130837857;
	public static int drawableGc = 2130837858;
	public static int drawableGd = 2130837859;
	public static int drawableGe = 2130837860;
	public static int drawableGf = 2130837861;
	public static int drawableGg = 2130837862;
	public static int drawableGh = 2130837863;
	/**
	 * 14th of the high block, 2130838777.
	 */
	public static int drawableGi = 2130838777;
	public static int drawableGj = 2130837864;
	public static int drawableGk = 2130837865;
	public static int drawableGl = 2130837866;
	public static int drawableGm = 2130837867;
	public static int drawableGn = 2130837868;
	public static int drawableGo = 2130837869;
	public static int drawableGp = 2130837870;
	public static int drawableGq = 2130837871;
	public static int drawableGr = 2130837872;
	public static int drawableGs = 2130837873;
	public static int drawableGt = 2130837874;
	public static int drawableGu = 2130837875;
	public static int drawableGv = 2130837876;
	public static int drawableGw = 2130837877;
	public static int drawableGx = 2130837878;
	public static int drawableGy = 2130837879;
	public static int drawableGz = 2130837880;

	/**
	 * drawableGUpperA to drawableGUpperG are 2130837881 to 2130837887. drawableGUpperH,
	 * drawableGUpperW and drawableGUpperX sit outside the run. drawableGUpperI resumes at
	 * 2130837888, drawableGUpperY at 2130837902, and the group's 23 in-run values span 2130837881
	 * to 2130837903.
	 */
	public static int drawableGUpperA = 2130837881;
	public static int drawableGUpperB = 2130837882;
	public static int drawableGUpperC = 2130837883;
	public static int drawableGUpperD = 2130837884;
	public static int drawableGUpperE = 2130837885;
	public static int drawableGUpperF = 2130837886;
	public static int drawableGUpperG = 2130837887;
	/**
	 * 16th of the high block, 2130838779.
	 */
	public static int drawableGUpperH = 2130838779;
	public static int drawableGUpperI = 2130837888;
	public static int drawableGUpperJ = 2130837889;
	public static int drawableGUpperK = 2130837890;
	public static int drawableGUpperL = 2130837891;
	public static int drawableGUpperM = 2130837892;
	public static int drawableGUpperN = 2130837893;
	public static int drawableGUpperO = 2130837894;
	public static int drawableGUpperP = 2130837895;
	public static int drawableGUpperQ = 2130837896;
	public static int drawableGUpperR = 2130837897;
	public static int drawableGUpperS = 2130837898;
	public static int drawableGUpperT = 2130837899;
	public static int drawableGUpperU = 2130837900;
	public static int drawableGUpperV = 2130837901;
	/**
	 * This field and the next are the 22nd and 24th of the high block (2130838785, 2130838787);
	 * 2130838786, between them, belongs to drawableQh.
	 */
	public static int drawableGUpperW = 2130838785;
	public static int drawableGUpperX = 2130838787;
	public static int drawableGUpperY = 2130837902;
	public static int drawableGUpperZ = 2130837903;

	/**
	 * Runs from 2130837904 up to drawableHr at 2130837921, drawableHs sits outside the run, and
	 * drawableHt continues with 2130837922. drawableHl and drawableHm (2130837915, 2130837916) are
	 * the values copied into loadingForeground and loadingBackground.
	 */
	public static int drawableHa = 2130837904;
	public static int drawableHb = 2130837905;
	public static int drawableHc = 2130837906;
	public static int drawableHd = 2130837907;
	public static int drawableHe = 2130837908;
	public static int drawableHf = 2130837909;
	public static int drawableHg = 2130837910;
	public static int drawableHh = 2130837911;
	public static int drawableHi = 2130837912;
	public static int drawableHj = 2130837913;
	public static int drawableHk = 2130837914;
	public static int drawableHl = 2130837915;
	public static int drawableHm = 2130837916;
	public static int drawableHn = 2130837917;
	public static int drawableHo = 2130837918;
	public static int drawableHp = 2130837919;
	public static int drawableHq = 2130837920;
	public static int drawableHr = 2130837921;
	/**
	 * 10th of the high block, 2130838773.
	 */
	public static int drawableHs = 2130838773;
	public static int drawableHt = 2130837922;
	public static int drawableHu = 2130837923;
	public static int drawableHv = 2130837924;
	public static int drawableHw = 2130837925;
	public static int drawableHx = 2130837926;
	public static int drawableHy = 2130837927;
	public static int drawableHz = 2130837928;

	/**
	 * drawableHUpperD is the only field here outside the run; the other 25 run from 2130837929 to
	 * 2130837953.
	 */
	public static int drawableHUpperA = 2130837929;
	public static int drawableHUpperB = 2130837930;
	public static int drawableHUpperC = 2130837931;
	/**
	 * 4th of the high block, 2130838767.
	 */
	public static int drawableHUpperD = 2130838767;
	public static int drawableHUpperE = 2130837932;
	public static int drawableHUpperF = 2130837933;
	public static int drawableHUpperG = 2130837934;
	public static int drawableHUpperH = 2130837935;
	public static int drawableHUpperI = 2130837936;
	public static int drawableHUpperJ = 2130837937;
	public static int drawableHUpperK = 2130837938;
	public static int drawableHUpperL = 2130837939;
	public static int drawableHUpperM = 2130837940;
	public static int drawableHUpperN = 2130837941;
	public static int drawableHUpperO = 2130837942;
	public static int drawableHUpperP = 2130837943;
	public static int drawableHUpperQ = 2130837944;
	public static int drawableHUpperR = 2130837945;
	public static int drawableHUpperS = 2130837946;
	public static int drawableHUpperT = 2130837947;
	public static int drawableHUpperU = 2130837948;
	public static int drawableHUpperV = 2130837949;
	public static int drawableHUpperW = 2130837950;
	public static int drawableHUpperX = 2130837951;
	public static int drawableHUpperY = 2130837952;
	public static int drawableHUpperZ = 2130837953;

	/**
	 * 2130837954 to 2130837979, one per field in order.
	 */
	public static int drawableIa = 2130837954;
	public static int drawableIb = 2130837955;
	public static int drawableIc = 2130837956;
	public static int drawableId = 2130837957;
	public static int drawableIe = 2130837958;
	public static int drawableIf = 2130837959;
	public static int drawableIg = 2130837960;
	public static int drawableIh = 2130837961;
	public static int drawableIi = 2130837962;
	public static int drawableIj = 2130837963;
	public static int drawableIk = 2130837964;
	public static int drawableIl = 2130837965;
	public static int drawableIm = 2130837966;
	public static int drawableIn = 2130837967;
	public static int drawableIo = 2130837968;
	public static int drawableIp = 2130837969;
	public static int drawableIq = 2130837970;
	public static int drawableIr = 2130837971;
	public static int drawableIs = 2130837972;
	public static int drawableIt = 2130837973;
	public static int drawableIu = 2130837974;
	public static int drawableIv = 2130837975;
	public static int drawableIw = 2130837976;
	public static int drawableIx = 2130837977;
	public static int drawableIy = 2130837978;
	public static int drawableIz = 2130837979;

	/**
	 * 2130837980 to 2130838005. The digits roll over partway, with drawableIUpperU at 2130838000,
	 * but the step stays one.
	 */
	public static int drawableIUpperA = 2130837980;
	public static int drawableIUpperB = 2130837981;
	public static int drawableIUpperC = 2130837982;
	public static int drawableIUpperD = 2130837983;
	public static int drawableIUpperE = 2130837984;
	public static int drawableIUpperF = 2130837985;
	public static int drawableIUpperG = 2130837986;
	public static int drawableIUpperH = 2130837987;
	public static int drawableIUpperI = 2130837988;
	public static int drawableIUpperJ = 2130837989;
	public static int drawableIUpperK = 2130837990;
	public static int drawableIUpperL = 2130837991;
	public static int drawableIUpperM = 2130837992;
	public static int drawableIUpperN = 2130837993;
	public static int drawableIUpperO = 2130837994;
	public static int drawableIUpperP = 2130837995;
	public static int drawableIUpperQ = 2130837996;
	public static int drawableIUpperR = 2130837997;
	public static int drawableIUpperS = 2130837998;
	public static int drawableIUpperT = 2130837999;
	public static int drawableIUpperU = 2130838000;
	public static int drawableIUpperV = 2130838001;
	public static int drawableIUpperW = 2130838002;
	public static int drawableIUpperX = 2130838003;
	public static int drawableIUpperY = 2130838004;
	public static int drawableIUpperZ = 2130838005;

	/**
	 * Unbroken run from 2130838006 to 2130838031.
	 */
	public static int drawableJa = 2130838006;
	public static int drawableJb = 2130838007;
	public static int drawableJc = 2130838008;
	public static int drawableJd = 2130838009;
	public static int drawableJe = 2130838010;
	public static int drawableJf = 2130838011;
	public static int drawableJg = 2130838012;
	public static int drawableJh = 2130838013;
	public static int drawableJi = 2130838014;
	public static int drawableJj = 2130838015;
	public static int drawableJk = 2130838016;
	public static int drawableJl = 2130838017;
	public static int drawableJm = 2130838018;
	public static int drawableJn = 2130838019;
	public static int drawableJo = 2130838020;
	public static int drawableJp = 2130838021;
	public static int drawableJq = 2130838022;
	public static int drawableJr = 2130838023;
	public static int drawableJs = 2130838024;
	public static int drawableJt = 2130838025;
	public static int drawableJu = 2130838026;
	public static int drawableJv = 2130838027;
	public static int drawableJw = 2130838028;
	public static int drawableJx = 2130838029;
	public static int drawableJy = 2130838030;
	public static int drawableJz = 2130838031;

	/**
	 * drawableJUpperA to drawableJUpperX are 2130838032 to 2130838055. drawableJUpperY sits
	 * outside the run, and drawableJUpperZ takes 2130838056, directly after drawableJUpperX.
	 */
	public static int drawableJUpperA = 2130838032;
	public static int drawableJUpperB = 2130838033;
	public static int drawableJUpperC = 2130838034;
	public static int drawableJUpperD = 2130838035;
	public static int drawableJUpperE = 2130838036;
	public static int drawableJUpperF = 2130838037;
	public static int drawableJUpperG = 2130838038;
	public static int drawableJUpperH = 2130838039;
	public static int drawableJUpperI = 2130838040;
	public static int drawableJUpperJ = 2130838041;
	public static int drawableJUpperK = 2130838042;
	public static int drawableJUpperL = 2130838043;
	public static int drawableJUpperM = 2130838044;
	public static int drawableJUpperN = 2130838045;
	public static int drawableJUpperO = 2130838046;
	public static int drawableJUpperP = 2130838047;
	public static int drawableJUpperQ = 2130838048;
	public static int drawableJUpperR = 2130838049;
	public static int drawableJUpperS = 2130838050;
	public static int drawableJUpperT = 2130838051;
	public static int drawableJUpperU = 2130838052;
	public static int drawableJUpperV = 2130838053;
	public static int drawableJUpperW = 2130838054;
	public static int drawableJUpperX = 2130838055;
	/**
	 * 25th of the high block, 2130838788.
	 */
	public static int drawableJUpperY = 2130838788;
	public static int drawableJUpperZ = 2130838056;

	/**
	 * 2130838057 to 2130838082, with no exception; drawableKk, for example, is 2130838057 + 10 =
	 * 2130838067.
	 */
	public static int drawableKa = 2130838057;
	public static int drawableKb = 2130838058;
	public static int drawableKc = 2130838059;
	public static int drawableKd = 2130838060;
	public static int drawableKe = 2130838061;
	public static int drawableKf = 2130838062;
	public static int drawableKg = 2130838063;
	public static int drawableKh = 2130838064;
	public static int drawableKi = 2130838065;
	public static int drawableKj = 2130838066;
	public static int drawableKk = 2130838067;
	public static int drawableKl = 2130838068;
	public static int drawableKm = 2130838069;
	public static int drawableKn = 2130838070;
	public static int drawableKo = 2130838071;
	public static int drawableKp = 2130838072;
	public static int drawableKq = 2130838073;
	public static int drawableKr = 2130838074;
	public static int drawableKs = 2130838075;
	public static int drawableKt = 2130838076;
	public static int drawableKu = 2130838077;
	public static int drawableKv = 2130838078;
	public static int drawableKw = 2130838079;
	public static int drawableKx = 2130838080;
	public static int drawableKy = 2130838081;
	public static int drawableKz = 2130838082;

	/**
	 * Only drawableKUpperE leaves the run. drawableKUpperF takes 2130838087, one past
	 * drawableKUpperD (2130838086), and the group ends at 2130838107.
	 */
	public static int drawableKUpperA = 2130838083;
	public static int drawableKUpperB = 2130838084;
	public static int drawableKUpperC = 2130838085;
	public static int drawableKUpperD = 2130838086;
	/**
	 * 7th of the high block, 2130838770.
	 */
	public static int drawableKUpperE = 2130838770;
	public static int drawableKUpperF = 2130838087;
	public static int drawableKUpperG = 2130838088;
	public static int drawableKUpperH = 2130838089;
	public static int drawableKUpperI = 2130838090;
	public static int drawableKUpperJ = 2130838091;
	public static int drawableKUpperK = 2130838092;
	public static int drawableKUpperL = 2130838093;
	public static int drawableKUpperM = 2130838094;
	public static int drawableKUpperN = 2130838095;
	public static int drawableKUpperO = 2130838096;
	public static int drawableKUpperP = 2130838097;
	public static int drawableKUpperQ = 2130838098;
	public static int drawableKUpperR = 2130838099;
	public static int drawableKUpperS = 2130838100;
	public static int drawableKUpperT = 2130838101;
	public static int drawableKUpperU = 2130838102;
	public static int drawableKUpperV = 2130838103;
	public static int drawableKUpperW = 2130838104;
	public static int drawableKUpperX = 2130838105;
	public static int drawableKUpperY = 2130838106;
	public static int drawableKUpperZ = 2130838107;

	/**
	 * 2130838108 to 2130838133 in order; drawableLm is 2130838108 + 12 = 2130838120.
	 */
	public static int drawableLa = 2130838108;
	public static int drawableLb = 2130838109;
	public static int drawableLc = 2130838110;
	public static int drawableLd = 2130838111;
	public static int drawableLe = 2130838112;
	public static int drawableLf = 2130838113;
	public static int drawableLg = 2130838114;
	public static int drawableLh = 2130838115;
	public static int drawableLi = 2130838116;
	public static int drawableLj = 2130838117;
	public static int drawableLk = 2130838118;
	public static int drawableLl = 2130838119;
	public static int drawableLm = 2130838120;
	public static int drawableLn = 2130838121;
	public static int drawableLo = 2130838122;
	public static int drawableLp = 2130838123;
	public static int drawableLq = 2130838124;
	public static int drawableLr = 2130838125;
	public static int drawableLs = 2130838126;
	public static int drawableLt = 2130838127;
	public static int drawableLu = 2130838128;
	public static int drawableLv = 2130838129;
	public static int drawableLw = 2130838130;
	public static int drawableLx = 2130838131;
	public static int drawableLy = 2130838132;
	public static int drawableLz = 2130838133;

	/**
	 * 2130838134 to 2130838159, continuing directly from drawableLz.
	 */
	public static int drawableLUpperA = 2130838134;
	public static int drawableLUpperB = 2130838135;
	public static int drawableLUpperC = 2130838136;
	public static int drawableLUpperD = 2130838137;
	public static int drawableLUpperE = 2130838138;
	public static int drawableLUpperF = 2130838139;
	public static int drawableLUpperG = 2130838140;
	public static int drawableLUpperH = 2130838141;
	public static int drawableLUpperI = 2130838142;
	public static int drawableLUpperJ = 2130838143;
	public static int drawableLUpperK = 2130838144;
	public static int drawableLUpperL = 2130838145;
	public static int drawableLUpperM = 2130838146;
	public static int drawableLUpperN = 2130838147;
	public static int drawableLUpperO = 2130838148;
	public static int drawableLUpperP = 2130838149;
	public static int drawableLUpperQ = 2130838150;
	public static int drawableLUpperR = 2130838151;
	public static int drawableLUpperS = 2130838152;
	public static int drawableLUpperT = 2130838153;
	public static int drawableLUpperU = 2130838154;
	public static int drawableLUpperV = 2130838155;
	public static int drawableLUpperW = 2130838156;
	public static int drawableLUpperX = 2130838157;
	public static int drawableLUpperY = 2130838158;
	public static int drawableLUpperZ = 2130838159;

	/**
	 * 2130838160 to 2130838185, one per field.
	 */
	public static int drawableMa = 2130838160;
	public static int drawableMb = 2130838161;
	public static int drawableMc = 2130838162;
	public static int drawableMd = 2130838163;
	public static int drawableMe = 2130838164;
	public static int drawableMf = 2130838165;
	public static int drawableMg = 2130838166;
	public static int drawableMh = 2130838167;
	public static int drawableMi = 2130838168;
	public static int drawableMj = 2130838169;
	public static int drawableMk = 2130838170;
	public static int drawableMl = 2130838171;
	public static int drawableMm = 2130838172;
	public static int drawableMn = 2130838173;
	public static int drawableMo = 2130838174;
	public static int drawableMp = 2130838175;
	public static int drawableMq = 2130838176;
	public static int drawableMr = 2130838177;
	public static int drawableMs = 2130838178;
	public static int drawableMt = 2130838179;
	public static int drawableMu = 2130838180;
	public static int drawableMv = 2130838181;
	public static int drawableMw = 2130838182;
	public static int drawableMx = 2130838183;
	public static int drawableMy = 2130838184;
	public static int drawableMz = 2130838185;

	/**
	 * 2130838186 to 2130838211; drawableMUpperM is 2130838186 + 12 = 2130838198.
	 */
	public static int drawableMUpperA = 2130838186;
	public static int drawableMUpperB = 2130838187;
	public static int drawableMUpperC = 2130838188;
	public static int drawableMUpperD = 2130838189;
	public static int drawableMUpperE = 2130838190;
	public static int drawableMUpperF = 2130838191;
	public static int drawableMUpperG = 2130838192;
	public static int drawableMUpperH = 2130838193;
	public static int drawableMUpperI = 2130838194;
	public static int drawableMUpperJ = 2130838195;
	public static int drawableMUpperK = 2130838196;
	public static int drawableMUpperL = 2130838197;
	public static int drawableMUpperM = 2130838198;
	public static int drawableMUpperN = 2130838199;
	public static int drawableMUpperO = 2130838200;
	public static int drawableMUpperP = 2130838201;
	public static int drawableMUpperQ = 2130838202;
	public static int drawableMUpperR = 2130838203;
	public static int drawableMUpperS = 2130838204;
	public static int drawableMUpperT = 2130838205;
	public static int drawableMUpperU = 2130838206;
	public static int drawableMUpperV = 2130838207;
	public static int drawableMUpperW = 2130838208;
	public static int drawableMUpperX = 2130838209;
	public static int drawableMUpperY = 2130838210;
	public static int drawableMUpperZ = 2130838211;

	/**
	 * 2130838212 to 2130838237; drawableNz is 2130838212 + 25 = 2130838237.
	 */
	public static int drawableNa = 2130838212;
	public static int drawableNb = 2130838213;
	public static int drawableNc = 2130838214;
	public static int drawableNd = 2130838215;
	public static int drawableNe = 2130838216;
	public static int drawableNf = 2130838217;
	public static int drawableNg = 2130838218;
	public static int drawableNh = 2130838219;
	public static int drawableNi = 2130838220;
	public static int drawableNj = 2130838221;
	public static int drawableNk = 2130838222;
	public static int drawableNl = 2130838223;
	public static int drawableNm = 2130838224;
	public static int drawableNn = 2130838225;
	public static int drawableNo = 2130838226;
	public static int drawableNp = 2130838227;
	public static int drawableNq = 2130838228;
	public static int drawableNr = 2130838229;
	public static int drawableNs = 2130838230;
	public static int drawableNt = 2130838231;
	public static int drawableNu = 2130838232;
	public static int drawableNv = 2130838233;
	public static int drawableNw = 2130838234;
	public static int drawableNx = 2130838235;
	public static int drawableNy = 2130838236;
	public static int drawableNz = 2130838237;

	/**
	 * 2130838238 to 2130838263, with no field outside the run.
	 */
	public static int drawableNUpperA = 2130838238;
	public static int drawableNUpperB = 2130838239;
	public static int drawableNUpperC = 2130838240;
	public static int drawableNUpperD = 2130838241;
	public static int drawableNUpperE = 2130838242;
	public static int drawableNUpperF = 2130838243;
	public static int drawableNUpperG = 2130838244;
	public static int drawableNUpperH = 2130838245;
	public static int drawableNUpperI = 2130838246;
	public static int drawableNUpperJ = 2130838247;
	public static int drawableNUpperK = 2130838248;
	public static int drawableNUpperL = 2130838249;
	public static int drawableNUpperM = 2130838250;
	public static int drawableNUpperN = 2130838251;
	public static int drawableNUpperO = 2130838252;
	public static int drawableNUpperP = 2130838253;
	public static int drawableNUpperQ = 2130838254;
	public static int drawableNUpperR = 2130838255;
	public static int drawableNUpperS = 2130838256;
	public static int drawableNUpperT = 2130838257;
	public static int drawableNUpperU = 2130838258;
	public static int drawableNUpperV = 2130838259;
	public static int drawableNUpperW = 2130838260;
	public static int drawableNUpperX = 2130838261;
	public static int drawableNUpperY = 2130838262;
	public static int drawableNUpperZ = 2130838263;

	/**
	 * 2130838264 to 2130838289; drawableOo is 2130838264 + 14 = 2130838278.
	 */
	public static int drawableOa = 2130838264;
	public static int drawableOb = 2130838265;
	public static int drawableOc = 2130838266;
	public static int drawableOd = 2130838267;
	public static int drawableOe = 2130838268;
	public static int drawableOf = 2130838269;
	public static int drawableOg = 2130838270;
	public static int drawableOh = 2130838271;
	public static int drawableOi = 2130838272;
	public static int drawableOj = 2130838273;
	public static int drawableOk = 2130838274;
	public static int drawableOl = 2130838275;
	public static int drawableOm = 2130838276;
	public static int drawableOn = 2130838277;
	public static int drawableOo = 2130838278;
	public static int drawableOp = 2130838279;
	public static int drawableOq = 2130838280;
	public static int drawableOr = 2130838281;
	public static int drawableOs = 2130838282;
	public static int drawableOt = 2130838283;
	public static int drawableOu = 2130838284;
	public static int drawableOv = 2130838285;
	public static int drawableOw = 2130838286;
	public static int drawableOx = 2130838287;
	public static int drawableOy = 2130838288;
	public static int drawableOz = 2130838289;

	/**
	 * 2130838290 to 2130838315, so drawablePa below starts at 2130838316.
	 */
	public static int drawableOUpperA = 2130838290;
	public static int drawableOUpperB = 2130838291;
	public static int drawableOUpperC = 2130838292;
	public static int drawableOUpperD = 2130838293;
	public static int drawableOUpperE = 2130838294;
	public static int drawableOUpperF = 2130838295;
	public static int drawableOUpperG = 2130838296;
	public static int drawableOUpperH = 2130838297;
	public static int drawableOUpperI = 2130838298;
	public static int drawableOUpperJ = 2130838299;
	public static int drawableOUpperK = 2130838300;
	public static int drawableOUpperL = 2130838301;
	public static int drawableOUpperM = 2130838302;
	public static int drawableOUpperN = 2130838303;
	public static int drawableOUpperO = 2130838304;
	public static int drawableOUpperP = 2130838305;
	public static int drawableOUpperQ = 2130838306;
	public static int drawableOUpperR = 2130838307;
	public static int drawableOUpperS = 2130838308;
	public static int drawableOUpperT = 2130838309;
	public static int drawableOUpperU = 2130838310;
	public static int drawableOUpperV = 2130838311;
	public static int drawableOUpperW = 2130838312;
	public static int drawableOUpperX = 2130838313;
	public static int drawableOUpperY = 2130838314;
	public static int drawableOUpperZ = 2130838315;

	/**
	 * 2130838316 to 2130838341; drawablePp is 2130838316 + 15 = 2130838331.
	 */
	public static int drawablePa = 2130838316;
	public static int drawablePb = 2130838317;
	public static int drawablePc = 2130838318;
	public static int drawablePd = 2130838319;
	public static int drawablePe = 2130838320;
	public static int drawablePf = 2130838321;
	public static int drawablePg = 2130838322;
	public static int drawablePh = 2130838323;
	public static int drawablePi = 2130838324;
	public static int drawablePj = 2130838325;
	public static int drawablePk = 2130838326;
	public static int drawablePl = 2130838327;
	public static int drawablePm = 2130838328;
	public static int drawablePn = 2130838329;
	public static int drawablePo = 2130838330;
	public static int drawablePp = 2130838331;
	public static int drawablePq = 2130838332;
	public static int drawablePr = 2130838333;
	public static int drawablePs = 2130838334;
	public static int drawablePt = 2130838335;
	public static int drawablePu = 2130838336;
	public static int drawablePv = 2130838337;
	public static int drawablePw = 2130838338;
	public static int drawablePx = 2130838339;
	public static int drawablePy = 2130838340;
	public static int drawablePz = 2130838341;

	/**
	 * drawablePUpperA to drawablePUpperK are 2130838342 to 2130838352. drawablePUpperL and
	 * drawablePUpperR sit outside the run, so drawablePUpperM is 2130838353, drawablePUpperS is
	 * 2130838358, and the group ends at 2130838365.
	 */
	public static int drawablePUpperA = 2130838342;
	public static int drawablePUpperB = 2130838343;
	public static int drawablePUpperC = 2130838344;
	public static int drawablePUpperD = 2130838345;
	public static int drawablePUpperE = 2130838346;
	public static int drawablePUpperF = 2130838347;
	public static int drawablePUpperG = 2130838348;
	public static int drawablePUpperH = 2130838349;
	public static int drawablePUpperI = 2130838350;
	public static int drawablePUpperJ = 2130838351;
	public static int drawablePUpperK = 2130838352;
	/**
	 * 20th of the high block, 2130838783.
	 */
	public static int drawablePUpperL = 2130838783;
	public static int drawablePUpperM = 2130838353;
	public static int drawablePUpperN = 2130838354;
	public static int drawablePUpperO = 2130838355;
	public static int drawablePUpperP = 2130838356;
	public static int drawablePUpperQ = 2130838357;
	/**
	 * 6th of the high block, 2130838769.
	 */
	public static int drawablePUpperR = 2130838769;
	public static int drawablePUpperS = 2130838358;
	public static int drawablePUpperT = 2130838359;
	public static int drawablePUpperU = 2130838360;
	public static int drawablePUpperV = 2130838361;
	public static int drawablePUpperW = 2130838362;
	public static int drawablePUpperX = 2130838363;
	public static int drawablePUpperY = 2130838364;
	public static int drawablePUpperZ = 2130838365;

	/**
	 * drawableQa to drawableQg are 2130838366 to 2130838372. drawableQh sits outside the run, and
	 * drawableQi follows drawableQg with 2130838373.
	 */
	public static int drawableQa = 2130838366;
	public static int drawableQb = 2130838367;
	public static int drawableQc = 2130838368;
	public static int drawableQd = 2130838369;
	public static int drawableQe = 2130838370;
	public static int drawableQf = 2130838371;
	public static int drawableQg = 2130838372;
	/**
	 * 23rd of the high block, 2130838786.
	 */
	public static int drawableQh = 2130838786;
	public static int drawableQi = 2130838373;
	public static int drawableQj = 2130838374;
	public static int drawableQk = 2130838375;
	public static int drawableQl = 2130838376;
	public static int drawableQm = 2130838377;
	public static int drawableQn = 2130838378;
	public static int drawableQo = 2130838379;
	public static int drawableQp = 2130838380;
	public static int drawableQq = 2130838381;
	public static int drawableQr = 2130838382;
	public static int drawableQs = 2130838383;
	public static int drawableQt = 2130838384;
	public static int drawableQu = 2130838385;
	public static int drawableQv = 2130838386;
	public static int drawableQw = 2130838387;
	public static int drawableQx = 2130838388;
	public static int drawableQy = 2130838389;
	public static int drawableQz = 2130838390;

	/**
	 * drawableQUpperA to drawableQUpperL run from 2130838391 to 2130838402. drawableQUpperM sits
	 * outside the run, and drawableQUpperN carries on at 2130838403.
	 */
	public static int drawableQUpperA = 2130838391;
	public static int drawableQUpperB = 2130838392;
	public static int drawableQUpperC = 2130838393;
	public static int drawableQUpperD = 2130838394;
	public static int drawableQUpperE = 2130838395;
	public static int drawableQUpperF = 2130838396;
	public static int drawableQUpperG = 2130838397;
	public static int drawableQUpperH = 2130838398;
	public static int drawableQUpperI = 2130838399;
	public static int drawableQUpperJ = 2130838400;
	public static int drawableQUpperK = 2130838401;
	public static int drawableQUpperL = 2130838402;
	/**
	 * 12th of the high block, 2130838775.
	 */
	public static int drawableQUpperM = 2130838775;
	public static int drawableQUpperN = 2130838403;
	public static int drawableQUpperO = 2130838404;
	public static int drawableQUpperP = 2130838405;
	public static int drawableQUpperQ = 2130838406;
	public static int drawableQUpperR = 2130838407;
	public static int drawableQUpperS = 2130838408;
	public static int drawableQUpperT = 2130838409;
	public static int drawableQUpperU = 2130838410;
	public static int drawableQUpperV = 2130838411;
	public static int drawableQUpperW = 2130838412;
	public static int drawableQUpperX = 2130838413;
	public static int drawableQUpperY = 2130838414;
	public static int drawableQUpperZ = 2130838415;

	/**
	 * 2130838416 to 2130838441; drawableRr is 2130838416 + 17 = 2130838433.
	 */
	public static int drawableRa = 2130838416;
	public static int drawableRb = 2130838417;
	public static int drawableRc = 2130838418;
	public static int drawableRd = 2130838419;
	public static int drawableRe = 2130838420;
	public static int drawableRf = 2130838421;
	public static int drawableRg = 2130838422;
	public static int drawableRh = 2130838423;
	public static int drawableRi = 2130838424;
	public static int drawableRj = 2130838425;
	public static int drawableRk = 2130838426;
	public static int drawableRl = 2130838427;
	public static int drawableRm = 2130838428;
	public static int drawableRn = 2130838429;
	public static int drawableRo = 2130838430;
	public static int drawableRp = 2130838431;
	public static int drawableRq = 2130838432;
	public static int drawableRr = 2130838433;
	public static int drawableRs = 2130838434;
	public static int drawableRt = 2130838435;
	public static int drawableRu = 2130838436;
	public static int drawableRv = 2130838437;
	public static int drawableRw = 2130838438;
	public static int drawableRx = 2130838439;
	public static int drawableRy = 2130838440;
	public static int drawableRz = 2130838441;

	/**
	 * 2130838442 to 2130838467, one per field.
	 */
	public static int drawableRUpperA = 2130838442;
	public static int drawableRUpperB = 2130838443;
	public static int drawableRUpperC = 2130838444;
	public static int drawableRUpperD = 2130838445;
	public static int drawableRUpperE = 2130838446;
	public static int drawableRUpperF = 2130838447;
	public static int drawableRUpperG = 2130838448;
	public static int drawableRUpperH = 2130838449;
	public static int drawableRUpperI = 2130838450;
	public static int drawableRUpperJ = 2130838451;
	public static int drawableRUpperK = 2130838452;
	public static int drawableRUpperL = 2130838453;
	public static int drawableRUpperM = 2130838454;
	public static int drawableRUpperN = 2130838455;
	public static int drawableRUpperO = 2130838456;
	public static int drawableRUpperP = 2130838457;
	public static int drawableRUpperQ = 2130838458;
	public static int drawableRUpperR = 2130838459;
	public static int drawableRUpperS = 2130838460;
	public static int drawableRUpperT = 2130838461;
	public static int drawableRUpperU = 2130838462;
	public static int drawableRUpperV = 2130838463;
	public static int drawableRUpperW = 2130838464;
	public static int drawableRUpperX = 2130838465;
	public static int drawableRUpperY = 2130838466;
	public static int drawableRUpperZ = 2130838467;

	/**
	 * 2130838468 to 2130838493, with no exception.
	 */
	public static int drawableSa = 2130838468;
	public static int drawableSb = 2130838469;
	public static int drawableSc = 2130838470;
	public static int drawableSd = 2130838471;
	public static int drawableSe = 2130838472;
	public static int drawableSf = 2130838473;
	public static int drawableSg = 2130838474;
	public static int drawableSh = 2130838475;
	public static int drawableSi = 2130838476;
	public static int drawableSj = 2130838477;
	public static int drawableSk = 2130838478;
	public static int drawableSl = 2130838479;
	public static int drawableSm = 2130838480;
	public static int drawableSn = 2130838481;
	public static int drawableSo = 2130838482;
	public static int drawableSp = 2130838483;
	public static int drawableSq = 2130838484;
	public static int drawableSr = 2130838485;
	public static int drawableSs = 2130838486;
	public static int drawableSt = 2130838487;
	public static int drawableSu = 2130838488;
	public static int drawableSv = 2130838489;
	public static int drawableSw = 2130838490;
	public static int drawableSx = 2130838491;
	public static int drawableSy = 2130838492;
	public static int drawableSz = 2130838493;

	/**
	 * 2130838494 to 2130838519 in order.
	 */
	public static int drawableSUpperA = 2130838494;
	public static int drawableSUpperB = 2130838495;
	public static int drawableSUpperC = 2130838496;
	public static int drawableSUpperD = 2130838497;
	public static int drawableSUpperE = 2130838498;
	public static int drawableSUpperF = 2130838499;
	public static int drawableSUpperG = 2130838500;
	public static int drawableSUpperH = 2130838501;
	public static int drawableSUpperI = 2130838502;
	public static int drawableSUpperJ = 2130838503;
	public static int drawableSUpperK = 2130838504;
	public static int drawableSUpperL = 2130838505;
	public static int drawableSUpperM = 2130838506;
	public static int drawableSUpperN = 2130838507;
	public static int drawableSUpperO = 2130838508;
	public static int drawableSUpperP = 2130838509;
	public static int drawableSUpperQ = 2130838510;
	public static int drawableSUpperR = 2130838511;
	public static int drawableSUpperS = 2130838512;
	public static int drawableSUpperT = 2130838513;
	public static int drawableSUpperU = 2130838514;
	public static int drawableSUpperV = 2130838515;
	public static int drawableSUpperW = 2130838516;
	public static int drawableSUpperX = 2130838517;
	public static int drawableSUpperY = 2130838518;
	public static int drawableSUpperZ = 2130838519;

	/**
	 * 2130838520 to 2130838545; drawableTz is 2130838520 + 25 = 2130838545.
	 */
	public static int drawableTa = 2130838520;
	public static int drawableTb = 2130838521;
	public static int drawableTc = 2130838522;
	public static int drawableTd = 2130838523;
	public static int drawableTe = 2130838524;
	public static int drawableTf = 2130838525;
	public static int drawableTg = 2130838526;
	public static int drawableTh = 2130838527;
	public static int drawableTi = 2130838528;
	public static int drawableTj = 2130838529;
	public static int drawableTk = 2130838530;
	public static int drawableTl = 2130838531;
	public static int drawableTm = 2130838532;
	public static int drawableTn = 2130838533;
	public static int drawableTo = 2130838534;
	public static int drawableTp = 2130838535;
	public static int drawableTq = 2130838536;
	public static int drawableTr = 2130838537;
	public static int drawableTs = 2130838538;
	public static int drawableTt = 2130838539;
	public static int drawableTu = 2130838540;
	public static int drawableTv = 2130838541;
	public static int drawableTw = 2130838542;
	public static int drawableTx = 2130838543;
	public static int drawableTy = 2130838544;
	public static int drawableTz = 2130838545;

	/**
	 * drawableTUpperA to drawableTUpperU take 2130838546 to 2130838566. drawableTUpperV sits
	 * outside the run, and drawableTUpperW takes 2130838567.
	 */
	public static int drawableTUpperA = 2130838546;
	public static int drawableTUpperB = 2130838547;
	public static int drawableTUpperC = 2130838548;
	public static int drawableTUpperD = 2130838549;
	public static int drawableTUpperE = 2130838550;
	public static int drawableTUpperF = 2130838551;
	public static int drawableTUpperG = 2130838552;
	public static int drawableTUpperH = 2130838553;
	public static int drawableTUpperI = 2130838554;
	public static int drawableTUpperJ = 2130838555;
	public static int drawableTUpperK = 2130838556;
	public static int drawableTUpperL = 2130838557;
	public static int drawableTUpperM = 2130838558;
	public static int drawableTUpperN = 2130838559;
	public static int drawableTUpperO = 2130838560;
	public static int drawableTUpperP = 2130838561;
	public static int drawableTUpperQ = 2130838562;
	public static int drawableTUpperR = 2130838563;
	public static int drawableTUpperS = 2130838564;
	public static int drawableTUpperT = 2130838565;
	public static int drawableTUpperU = 2130838566;
	/**
	 * First id of the high block, 2130838764, one past drawableXUpperN, which holds the last
	 * in-run value; dialogBackground copies it below.
	 */
	public static int drawableTUpperV = 2130838764;
	public static int drawableTUpperW = 2130838567;
	public static int drawableTUpperX = 2130838568;
	public static int drawableTUpperY = 2130838569;
	public static int drawableTUpperZ = 2130838570;

	/**
	 * drawableUa is the second id of the high block (2130838765), so this group's run starts at
	 * drawableUb with 2130838571, one past drawableTUpperZ (2130838570), and ends at drawableUz
	 * with 2130838595.
	 */
	public static int drawableUa = 2130838765;
	public static int drawableUb = 2130838571;
	public static int drawableUc = 2130838572;
	public static int drawableUd = 2130838573;
	public static int drawableUe = 2130838574;
	public static int drawableUf = 2130838575;
	public static int drawableUg = 2130838576;
	public static int drawableUh = 2130838577;
	public static int drawableUi = 2130838578;
	public static int drawableUj = 2130838579;
	public static int drawableUk = 2130838580;
	public static int drawableUl = 2130838581;
	public static int drawableUm = 2130838582;
	public static int drawableUn = 2130838583;
	public static int drawableUo = 2130838584;
	public static int drawableUp = 2130838585;
	public static int drawableUq = 2130838586;
	public static int drawableUr = 2130838587;
	public static int drawableUs = 2130838588;
	public static int drawableUt = 2130838589;
	public static int drawableUu = 2130838590;
	public static int drawableUv = 2130838591;
	public static int drawableUw = 2130838592;
	public static int drawableUx = 2130838593;
	public static int drawableUy = 2130838594;
	public static int drawableUz = 2130838595;

	/**
	 * 2130838596 to 2130838621, one per field.
	 */
	public static int drawableUUpperA = 2130838596;
	public static int drawableUUpperB = 2130838597;
	public static int drawableUUpperC = 2130838598;
	public static int drawableUUpperD = 2130838599;
	public static int drawableUUpperE = 2130838600;
	public static int drawableUUpperF = 2130838601;
	public static int drawableUUpperG = 2130838602;
	public static int drawableUUpperH = 2130838603;
	public static int drawableUUpperI = 2130838604;
	public static int drawableUUpperJ = 2130838605;
	public static int drawableUUpperK = 2130838606;
	public static int drawableUUpperL = 2130838607;
	public static int drawableUUpperM = 2130838608;
	public static int drawableUUpperN = 2130838609;
	public static int drawableUUpperO = 2130838610;
	public static int drawableUUpperP = 2130838611;
	public static int drawableUUpperQ = 2130838612;
	public static int drawableUUpperR = 2130838613;
	public static int drawableUUpperS = 2130838614;
	public static int drawableUUpperT = 2130838615;
	public static int drawableUUpperU = 2130838616;
	public static int drawableUUpperV = 2130838617;
	public static int drawableUUpperW = 2130838618;
	public static int drawableUUpperX = 2130838619;
	public static int drawableUUpperY = 2130838620;
	public static int drawableUUpperZ = 2130838621;

	/**
	 * 2130838622 to 2130838647 in order.
	 */
	public static int drawableVa = 2130838622;
	public static int drawableVb = 2130838623;
	public static int drawableVc = 2130838624;
	public static int drawableVd = 2130838625;
	public static int drawableVe = 2130838626;
	public static int drawableVf = 2130838627;
	public static int drawableVg = 2130838628;
	public static int drawableVh = 2130838629;
	public static int drawableVi = 2130838630;
	public static int drawableVj = 2130838631;
	public static int drawableVk = 2130838632;
	public static int drawableVl = 2130838633;
	public static int drawableVm = 2130838634;
	public static int drawableVn = 2130838635;
	public static int drawableVo = 2130838636;
	public static int drawableVp = 2130838637;
	public static int drawableVq = 2130838638;
	public static int drawableVr = 2130838639;
	public static int drawableVs = 2130838640;
	public static int drawableVt = 2130838641;
	public static int drawableVu = 2130838642;
	public static int drawableVv = 2130838643;
	public static int drawableVw = 2130838644;
	public static int drawableVx = 2130838645;
	public static int drawableVy = 2130838646;
	public static int drawableVz = 2130838647;

	/**
	 * 2130838648 to 2130838673, with no field outside the run.
	 */
	public static int drawableVUpperA = 2130838648;
	public static int drawableVUpperB = 2130838649;
	public static int drawableVUpperC = 2130838650;
	public static int drawableVUpperD = 2130838651;
	public static int drawableVUpperE = 2130838652;
	public static int drawableVUpperF = 2130838653;
	public static int drawableVUpperG = 2130838654;
	public static int drawableVUpperH = 2130838655;
	public static int drawableVUpperI = 2130838656;
	public static int drawableVUpperJ = 2130838657;
	public static int drawableVUpperK = 2130838658;
	public static int drawableVUpperL = 2130838659;
	public static int drawableVUpperM = 2130838660;
	public static int drawableVUpperN = 2130838661;
	public static int drawableVUpperO = 2130838662;
	public static int drawableVUpperP = 2130838663;
	public static int drawableVUpperQ = 2130838664;
	public static int drawableVUpperR = 2130838665;
	public static int drawableVUpperS = 2130838666;
	public static int drawableVUpperT = 2130838667;
	public static int drawableVUpperU = 2130838668;
	public static int drawableVUpperV = 2130838669;
	public static int drawableVUpperW = 2130838670;
	public static int drawableVUpperX = 2130838671;
	public static int drawableVUpperY = 2130838672;
	public static int drawableVUpperZ = 2130838673;

	/**
	 * 2130838674 to 2130838699; drawableWm is 2130838674 + 12 = 2130838686.
	 */
	public static int drawableWa = 2130838674;
	public static int drawableWb = 2130838675;
	public static int drawableWc = 2130838676;
	public static int drawableWd = 2130838677;
	public static int drawableWe = 2130838678;
	public static int drawableWf = 2130838679;
	public static int drawableWg = 2130838680;
	public static int drawableWh = 2130838681;
	public static int drawableWi = 2130838682;
	public static int drawableWj = 2130838683;
	public static int drawableWk = 2130838684;
	public static int drawableWl = 2130838685;
	public static int drawableWm = 2130838686;
	public static int drawableWn = 2130838687;
	public static int drawableWo = 2130838688;
	public static int drawableWp = 2130838689;
	public static int drawableWq = 2130838690;
	public static int drawableWr = 2130838691;
	public static int drawableWs = 2130838692;
	public static int drawableWt = 2130838693;
	public static int drawableWu = 2130838694;
	public static int drawableWv = 2130838695;
	public static int drawableWw = 2130838696;
	public static int drawableWx = 2130838697;
	public static int drawableWy = 2130838698;
	public static int drawableWz = 2130838699;

	/**
	 * 2130838700 to 2130838725, continuing directly from drawableWz.
	 */
	public static int drawableWUpperA = 2130838700;
	public static int drawableWUpperB = 2130838701;
	public static int drawableWUpperC = 2130838702;
	public static int drawableWUpperD = 2130838703;
	public static int drawableWUpperE = 2130838704;
	public static int drawableWUpperF = 2130838705;
	public static int drawableWUpperG = 2130838706;
	public static int drawableWUpperH = 2130838707;
	public static int drawableWUpperI = 2130838708;
	public static int drawableWUpperJ = 2130838709;
	public static int drawableWUpperK = 2130838710;
	public static int drawableWUpperL = 2130838711;
	public static int drawableWUpperM = 2130838712;
	public static int drawableWUpperN = 2130838713;
	public static int drawableWUpperO = 2130838714;
	public static int drawableWUpperP = 2130838715;
	public static int drawableWUpperQ = 2130838716;
	public static int drawableWUpperR = 2130838717;
	public static int drawableWUpperS = 2130838718;
	public static int drawableWUpperT = 2130838719;
	public static int drawableWUpperU = 2130838720;
	public static int drawableWUpperV = 2130838721;
	public static int drawableWUpperW = 2130838722;
	public static int drawableWUpperX = 2130838723;
	public static int drawableWUpperY = 2130838724;
	public static int drawableWUpperZ = 2130838725;

	/**
	 * drawableXa to drawableXm are 2130838726 to 2130838738. drawableXn sits outside the run, and
	 * drawableXo resumes at 2130838739, ending at drawableXz with 2130838750.
	 */
	public static int drawableXa = 2130838726;
	public static int drawableXb = 2130838727;
	public static int drawableXc = 2130838728;
	public static int drawableXd = 2130838729;
	public static int drawableXe = 2130838730;
	public static int drawableXf = 2130838731;
	public static int drawableXg = 2130838732;
	public static int drawableXh = 2130838733;
	public static int drawableXi = 2130838734;
	public static int drawableXj = 2130838735;
	public static int drawableXk = 2130838736;
	public static int drawableXl = 2130838737;
	public static int drawableXm = 2130838738;
	/**
	 * 5th of the high block, 2130838768.
	 */
	public static int drawableXn = 2130838768;
	public static int drawableXo = 2130838739;
	public static int drawableXp = 2130838740;
	public static int drawableXq = 2130838741;
	public static int drawableXr = 2130838742;
	public static int drawableXs = 2130838743;
	public static int drawableXt = 2130838744;
	public static int drawableXu = 2130838745;
	public static int drawableXv = 2130838746;
	public static int drawableXw = 2130838747;
	public static int drawableXx = 2130838748;
	public static int drawableXy = 2130838749;
	public static int drawableXz = 2130838750;

	/**
	 * This group has only 14 fields, drawableXUpperA to drawableXUpperN. drawableXUpperA to
	 * drawableXUpperL are 2130838751 to 2130838762, drawableXUpperM sits outside the run, and
	 * drawableXUpperN closes the main run with 2130838763. The high block starts right above it,
	 * at 2130838764 in drawableTUpperV.
	 */
	public static int drawableXUpperA = 2130838751;
	public static int drawableXUpperB = 2130838752;
	public static int drawableXUpperC = 2130838753;
	public static int drawableXUpperD = 2130838754;
	public static int drawableXUpperE = 2130838755;
	public static int drawableXUpperF = 2130838756;
	public static int drawableXUpperG = 2130838757;
	public static int drawableXUpperH = 2130838758;
	public static int drawableXUpperI = 2130838759;
	public static int drawableXUpperJ = 2130838760;
	public static int drawableXUpperK = 2130838761;
	public static int drawableXUpperL = 2130838762;
	/**
	 * 19th of the high block, 2130838782.
	 */
	public static int drawableXUpperM = 2130838782;
	public static int drawableXUpperN = 2130838763;

	/**
	 * The eight fields below copy values from the table when the class is initialized;
	 * confirmBackground, for example, gets drawableB's 2130837505. They hold copies, not links, so
	 * a later assignment to drawableB does not reach confirmBackground. They must stay after the
	 * fields they read, because a static initializer that names a later static field by its simple
	 * name is an illegal forward reference.
	 */
	public static int confirmBackground = drawableB;
	/**
	 * guideHintBubble through guideHighlight take four consecutive ids, 2130837854 to 2130837857,
	 * because drawableFUpperY, drawableFUpperZ, drawableGa and drawableGb sit back to back in the
	 * run.
	 */
	public static int guideHintBubble = drawableFUpperY;
	public static int guideHintBubbleAlt = drawableFUpperZ;
	public static int guideFinger = drawableGa;
	public static int guideHighlight = drawableGb;
	/**
	 * Reads drawableHl, 2130837915; loadingBackground on the next line reads the adjacent
	 * drawableHm, 2130837916.
	 */
	public static int loadingForeground = drawableHl;
	public static int loadingBackground = drawableHm;
	/**
	 * Unlike the other copies, this one reads a field from the high block, so its value,
	 * 2130838764, lies above the main run.
	 */
	public static int dialogBackground = drawableTUpperV;
}
