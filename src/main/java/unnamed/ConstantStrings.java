/*
 * Builds two string constants at class initialization, each by running an anonymous object's
 * toString once. Each toString fills a fixed-size byte array one entry at a time. At each step it
 * sets a scratch int field to a constant, shifts it right and keeps the low eight bits. It then
 * decodes the array with the platform default charset. No input is taken, so both strings come out
 * the same on every run under a given charset.
 */
package unnamed;

/**
 * Holds only the two static final strings; both are computed when the class is first initialized,
 * in declaration order, firstString before secondString.
 */
public final class ConstantStrings {

  /**
   * Evaluated once: an anonymous Object subclass is created and its toString called at once. The
   * field stores the returned String, and the helper object is not kept.
   */
  public static final String firstString = new Object() {
    // Scratch field reused for every step; each assignment overwrites the previous constant, and
    // nothing outside toString reads it.
    public int value;

    @Override
    public String toString() {
      // Length fixed at 82 bytes, and each index from 0 to 81 is written once below. The number of
      // chars in the result depends on how the default charset groups these bytes.
      byte[] v = new byte[82];
      value = 1752586686;
      // Pattern for every step: >>> shifts in zeros whatever the sign, and the byte cast keeps
      // only the low eight bits, dropping everything above. Example: 0x12345678 >>> 8 is
      // 0x00123456, and the cast leaves 0x56.
      v[0] = (byte) (value >>> 24);
      value = 487626073;
      // Shift amounts vary per step, so a different eight-bit window of each constant is taken;
      // changing either the constant or its shift changes that one byte.
      v[1] = (byte) (value >>> 22);
      value = -1468291814;
      // A negative constant goes through the same steps: the unsigned shift fills with zeros, and
      // a window whose top bit is set becomes a negative byte, which the charset then decodes.
      v[2] = (byte) (value >>> 11);
      value = 2120999810;
      v[3] = (byte) (value >>> 3);
      value = 426467558;
      v[4] = (byte) (value >>> 1);
      value = 190477669;
      v[5] = (byte) (value >>> 9);
      value = -1154287083;
      v[6] = (byte) (value >>> 12);
      value = -1317471415;
      v[7] = (byte) (value >>> 19);
      value = -480755533;
      v[8] = (byte) (value >>> 14);
      value = -387648690;
      v[9] = (byte) (value >>> 9);
      value = 1581494221;
      v[10] = (byte) (value >>> 11);
      value = -456239743;
      v[11] = (byte) (value >>> 13);
      value = 247909355;
      v[12] = (byte) (value >>> 21);
      value = 839244490;
      v[13] = (byte) (value >>> 1);
      value = 1112558747;
      v[14] = (byte) (value >>> 5);
      value = -630811412;
      v[15] = (byte) (value >>> 22);
      value = -1090851736;
      v[16] = (byte) (value >>> 5);
      value = 1982295302;
      v[17] = (byte) (value >>> 8);
      value = 2079029836;
      v[18] = (byte) (value >>> 11);
      value = -1898765576;
      v[19] = (byte) (value >>> 21);
      value = -764497182;
      v[20] = (byte) (value >>> 7);
      value = -557395119;
      v[21] = (byte) (value >>> 12);
      value = -2103055169;
      v[22] = (byte) (value >>> 5);
      value = 757184807;
      v[23] = (byte) (value >>> 10);
      value = 1113382147;
      v[24] = (byte) (value >>> 6);
      value = 2068551534;
      v[25] = (byte) (value >>> 7);
      value = 684146123;
      v[26] = (byte) (value >>> 17);
      value = -1489521779;
      v[27] = (byte) (value >>> 15);
      value = -617155031;
      v[28] = (byte) (value >>> 15);
      value = 436597550;
      v[29] = (byte) (value >>> 13);
      value = -1169782858;
      v[30] = (byte) (value >>> 12);
      value = 1926072149;
      v[31] = (byte) (value >>> 10);
      value = -1802967065;
      v[32] = (byte) (value >>> 9);
      value = -201637708;
      v[33] = (byte) (value >>> 11);
      value = 1392422847;
      v[34] = (byte) (value >>> 7);
      value = 1750124860;
      v[35] = (byte) (value >>> 9);
      value = -648458108;
      v[36] = (byte) (value >>> 22);
      value = 1424830199;
      v[37] = (byte) (value >>> 17);
      value = -2858195;
      v[38] = (byte) (value >>> 3);
      value = 650131476;
      v[39] = (byte) (value >>> 20);
      value = 1572695866;
      v[40] = (byte) (value >>> 8);
      value = -1223115551;
      v[41] = (byte) (value >>> 1);
      value = 1906896061;
      v[42] = (byte) (value >>> 5);
      value = -576598461;
      v[43] = (byte) (value >>> 5);
      value = 637474808;
      v[44] = (byte) (value >>> 20);
      value = -1944024904;
      v[45] = (byte) (value >>> 21);
      value = -574951824;
      v[46] = (byte) (value >>> 18);
      value = -1382894271;
      v[47] = (byte) (value >>> 18);
      value = 1466352869;
      v[48] = (byte) (value >>> 1);
      value = -1350809862;
      v[49] = (byte) (value >>> 4);
      value = 629678922;
      v[50] = (byte) (value >>> 3);
      value = 323850782;
      v[51] = (byte) (value >>> 10);
      value = -1613933377;
      v[52] = (byte) (value >>> 2);
      value = 821456831;
      v[53] = (byte) (value >>> 12);
      value = -1913795715;
      v[54] = (byte) (value >>> 10);
      value = -847575463;
      v[55] = (byte) (value >>> 4);
      value = -1291936319;
      v[56] = (byte) (value >>> 23);
      value = -988627404;
      v[57] = (byte) (value >>> 9);
      value = 257694500;
      v[58] = (byte) (value >>> 3);
      value = 189396874;
      v[59] = (byte) (value >>> 19);
      value = 1919020674;
      v[60] = (byte) (value >>> 16);
      value = 1506648217;
      v[61] = (byte) (value >>> 13);
      value = -795641424;
      v[62] = (byte) (value >>> 11);
      value = 167473817;
      v[63] = (byte) (value >>> 11);
      value = 912312831;
      v[64] = (byte) (value >>> 9);
      value = -830838352;
      v[65] = (byte) (value >>> 21);
      value = 1710924806;
      v[66] = (byte) (value >>> 20);
      value = -2038034812;
      v[67] = (byte) (value >>> 20);
      value = 1729655264;
      v[68] = (byte) (value >>> 14);
      value = -1043663598;
      v[69] = (byte) (value >>> 18);
      value = -1978975841;
      v[70] = (byte) (value >>> 7);
      value = 438572222;
      v[71] = (byte) (value >>> 22);
      value = -972098882;
      v[72] = (byte) (value >>> 1);
      value = -862599366;
      v[73] = (byte) (value >>> 4);
      value = 873190623;
      v[74] = (byte) (value >>> 23);
      value = -1494635766;
      v[75] = (byte) (value >>> 3);
      value = -967169299;
      v[76] = (byte) (value >>> 14);
      value = 724472887;
      v[77] = (byte) (value >>> 16);
      value = -1512221009;
      v[78] = (byte) (value >>> 4);
      value = 1860577092;
      v[79] = (byte) (value >>> 17);
      value = 569495017;
      v[80] = (byte) (value >>> 5);
      value = 520844751;
      v[81] = (byte) (value >>> 11);
      // new String(byte[]) decodes with the platform default charset, so bytes outside ASCII can
      // decode differently between platforms; the resulting String is what firstString holds.
      return new String(v);
    }
  }.toString();

  /**
   * Built the same way as firstString, with its own anonymous helper and scratch field, so the two
   * initializers share no state.
   */
  public static final String secondString = new Object() {
    public int value;

    @Override
    public String toString() {
      // 67 bytes, with each index from 0 to 66 written once below. Each assignment to value must
      // stay directly before the read that uses it, because the field is overwritten at every
      // step.
      byte[] v = new byte[67];
      value = -586343892;
      // Example of one step: 0x7F000000 >>> 24 is 0x7F, stored as 127, while 0xFF000000 >>> 24 is
      // 0xFF, which the byte cast turns into -1.
      v[0] = (byte) (value >>> 13);
      value = -886769848;
      v[1] = (byte) (value >>> 4);
      value = 809119724;
      v[2] = (byte) (value >>> 15);
      value = -1375186345;
      v[3] = (byte) (value >>> 21);
      value = -297978059;
      v[4] = (byte) (value >>> 4);
      value = 492459593;
      v[5] = (byte) (value >>> 23);
      value = -634395873;
      v[6] = (byte) (value >>> 16);
      value = 1178703755;
      v[7] = (byte) (value >>> 7);
      value = -1833445280;
      v[8] = (byte) (value >>> 6);
      value = -2142790292;
      v[9] = (byte) (value >>> 12);
      value = -877907358;
      v[10] = (byte) (value >>> 19);
      value = 1227487021;
      v[11] = (byte) (value >>> 4);
      value = -814288795;
      v[12] = (byte) (value >>> 16);
      value = 849268522;
      v[13] = (byte) (value >>> 23);
      value = -1938665783;
      v[14] = (byte) (value >>> 1);
      value = -129283187;
      v[15] = (byte) (value >>> 11);
      value = -1563105906;
      v[16] = (byte) (value >>> 2);
      value = 2109627201;
      v[17] = (byte) (value >>> 6);
      value = -820134124;
      v[18] = (byte) (value >>> 10);
      value = 1698814710;
      v[19] = (byte) (value >>> 10);
      value = 848906133;
      v[20] = (byte) (value >>> 23);
      value = 1070819460;
      v[21] = (byte) (value >>> 11);
      value = 1489759558;
      v[22] = (byte) (value >>> 17);
      value = 868189921;
      v[23] = (byte) (value >>> 4);
      value = -1720999659;
      v[24] = (byte) (value >>> 11);
      value = 781626583;
      v[25] = (byte) (value >>> 24);
      value = 1020993033;
      v[26] = (byte) (value >>> 11);
      value = -2030954416;
      v[27] = (byte) (value >>> 20);
      value = 471214954;
      v[28] = (byte) (value >>> 3);
      value = 1911323231;
      v[29] = (byte) (value >>> 1);
      value = -2026084160;
      v[30] = (byte) (value >>> 8);
      value = 1764786517;
      v[31] = (byte) (value >>> 15);
      value = 72053696;
      v[32] = (byte) (value >>> 8);
      value = 1718420968;
      v[33] = (byte) (value >>> 13);
      value = -1221804413;
      v[34] = (byte) (value >>> 9);
      value = 1495455319;
      v[35] = (byte) (value >>> 22);
      value = 625367481;
      v[36] = (byte) (value >>> 12);
      value = -1836609834;
      v[37] = (byte) (value >>> 5);
      value = 1780265628;
      v[38] = (byte) (value >>> 7);
      value = -1126656716;
      v[39] = (byte) (value >>> 17);
      value = -507697816;
      v[40] = (byte) (value >>> 18);
      value = 2072460403;
      v[41] = (byte) (value >>> 19);
      value = -1852458603;
      v[42] = (byte) (value >>> 2);
      value = -685211750;
      v[43] = (byte) (value >>> 20);
      value = -994162410;
      v[44] = (byte) (value >>> 17);
      value = 113149464;
      v[45] = (byte) (value >>> 4);
      value = -1128839426;
      v[46] = (byte) (value >>> 15);
      value = -1399832180;
      v[47] = (byte) (value >>> 21);
      value = -2043819392;
      v[48] = (byte) (value >>> 10);
      value = 1198971892;
      v[49] = (byte) (value >>> 6);
      value = 1764143456;
      v[50] = (byte) (value >>> 24);
      value = 613099491;
      v[51] = (byte) (value >>> 11);
      value = -1503265193;
      v[52] = (byte) (value >>> 13);
      value = -575149401;
      v[53] = (byte) (value >>> 18);
      value = 119500618;
      v[54] = (byte) (value >>> 8);
      value = -1351473462;
      v[55] = (byte) (value >>> 16);
      value = 1706433215;
      v[56] = (byte) (value >>> 24);
      value = -169214596;
      v[57] = (byte) (value >>> 2);
      value = -1507865972;
      v[58] = (byte) (value >>> 20);
      value = -579833790;
      v[59] = (byte) (value >>> 16);
      value = 121137616;
      v[60] = (byte) (value >>> 15);
      value = -1460765800;
      v[61] = (byte) (value >>> 3);
      value = -927330265;
      v[62] = (byte) (value >>> 18);
      value = -2039850340;
      v[63] = (byte) (value >>> 16);
      value = 1314338840;
      v[64] = (byte) (value >>> 12);
      value = 116848909;
      v[65] = (byte) (value >>> 12);
      value = 1299705298;
      v[66] = (byte) (value >>> 5);
      // Decoded with the default charset as above; secondString holds this result.
      return new String(v);
    }
  }.toString();
}
