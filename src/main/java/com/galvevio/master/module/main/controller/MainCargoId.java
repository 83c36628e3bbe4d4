/*
 * Defines integer cargo ids as public static final int fields, with no methods and no instance
 * state, so all the class offers is a set of named numbers. Each field is set from an int literal,
 * which makes it a compile-time constant: javac copies the number into every class that reads it,
 * so changing a value here reaches other classes only after they are recompiled too. Names and
 * values do not map one to one, because several _B fields and the deprecated 48 repeat a value
 * that another field already holds. The numbers also have gaps, and they are not declared in
 * numeric order.
 */
package com.galvevio.master.module.main.controller;

/**
 * Cargo id 定义类
 */
public class MainCargoId {
    /**
     * The lowest id is 0, which is also the value Java gives an int field that was never assigned,
     * so code reading a 0 cannot tell CARGO_ID_0 from an unset field unless it tracks that
     * separately.
     */
    public static final int CARGO_ID_0 = 0;

    public static final int CARGO_ID_1 = 1;

    public static final int CARGO_ID_2 = 2;

    public static final int CARGO_ID_3 = 3;

    public static final int CARGO_ID_4 = 4;

    public static final int CARGO_ID_5 = 5;

    public static final int CARGO_ID_6 = 6;

    public static final int CARGO_ID_7 = 7;

    public static final int CARGO_ID_8 = 8;

    public static final int CARGO_ID_9 = 9;

    public static final int CARGO_ID_10 = 10;

    public static final int CARGO_ID_11 = 11;

    public static final int CARGO_ID_12 = 12;

    public static final int CARGO_ID_13 = 13;

    /**
     * No field holds 14: the run goes from 13 straight to 15, so a 14 that arrives at run time has
     * no name in this class.
     */
    public static final int CARGO_ID_15 = 15;

    public static final int CARGO_ID_16 = 16;

    public static final int CARGO_ID_17 = 17;

    public static final int CARGO_ID_18 = 18;

    public static final int CARGO_ID_19 = 19;

    public static final int CARGO_ID_20 = 20;

    public static final int CARGO_ID_21 = 21;

    public static final int CARGO_ID_22 = 22;

    /**
     * Declaration order is not numeric here. After 22 come 2291, 2292, 44 and the deprecated 48,
     * and only then 24. Since each field carries its own literal, moving a declaration changes no
     * value, and no field holds 23.
     */
    public static final int CARGO_ID_2291 = 2291;

    /**
     * CARGO_ID_2292 is the largest value in the class, even though many fields are declared after
     * it. Code that sizes an array by the highest id must therefore allow for 2292, not for the
     * last field's 381.
     */
    public static final int CARGO_ID_2292 = 2292;

    public static final int CARGO_ID_44 = 44;

    @Deprecated
    public static final int CARGO_ID_48_DEPRECATED = 48;

    public static final int CARGO_ID_24 = 24;

    public static final int CARGO_ID_25 = 25;

    public static final int CARGO_ID_26 = 26;

    public static final int CARGO_ID_27 = 27;

    public static final int CARGO_ID_28 = 28;

    public static final int CARGO_ID_29 = 29;

    public static final int CARGO_ID_30 = 30;

    public static final int CARGO_ID_31 = 31;

    public static final int CARGO_ID_32 = 32;

    public static final int CARGO_ID_33 = 33;

    public static final int CARGO_ID_34 = 34;

    public static final int CARGO_ID_35 = 35;

    public static final int CARGO_ID_36 = 36;

    public static final int CARGO_ID_37 = 37;

    public static final int CARGO_ID_38 = 38;

    public static final int CARGO_ID_39 = 39;

    public static final int CARGO_ID_40 = 40;

    /**
     * No field holds 41: the sequence goes from 40 to 42.
     */
    public static final int CARGO_ID_42 = 42;

    public static final int CARGO_ID_43 = 43;

    public static final int CARGO_ID_45 = 45;

    public static final int CARGO_ID_46 = 46;

    public static final int CARGO_ID_47 = 47;

    public static final int CARGO_ID_48 = 48;

    public static final int CARGO_ID_49 = 49;

    public static final int CARGO_ID_50 = 50;

    /**
     * No field holds 51: the sequence goes from 50 to 52.
     */
    public static final int CARGO_ID_52 = 52;

    public static final int CARGO_ID_53 = 53;

    public static final int CARGO_ID_54 = 54;

    public static final int CARGO_ID_55 = 55;

    public static final int CARGO_ID_56 = 56;

    public static final int CARGO_ID_57 = 57;

    public static final int CARGO_ID_58 = 58;

    public static final int CARGO_ID_59 = 59;

    public static final int CARGO_ID_60 = 60;

    /**
     * Neither 61 nor 63 has a field: 60 is followed by 62 and then 64.
     */
    public static final int CARGO_ID_62 = 62;

    public static final int CARGO_ID_64 = 64;

    public static final int CARGO_ID_65 = 65;

    public static final int CARGO_ID_66 = 66;

    public static final int CARGO_ID_67 = 67;

    public static final int CARGO_ID_68 = 68;

    public static final int CARGO_ID_69 = 69;

    public static final int CARGO_ID_70 = 70;

    public static final int CARGO_ID_71 = 71;

    public static final int CARGO_ID_72 = 72;

    public static final int CARGO_ID_73 = 73;

    public static final int CARGO_ID_74 = 74;

    public static final int CARGO_ID_75 = 75;

    public static final int CARGO_ID_76 = 76;

    public static final int CARGO_ID_77 = 77;

    public static final int CARGO_ID_78 = 78;

    public static final int CARGO_ID_79 = 79;

    public static final int CARGO_ID_80 = 80;

    public static final int CARGO_ID_81 = 81;

    public static final int CARGO_ID_82 = 82;

    public static final int CARGO_ID_83 = 83;

    public static final int CARGO_ID_84 = 84;

    public static final int CARGO_ID_85 = 85;

    public static final int CARGO_ID_86 = 86;

    /**
     * No field holds 87: the sequence goes from 86 to 88.
     */
    public static final int CARGO_ID_88 = 88;

    public static final int CARGO_ID_89 = 89;

    public static final int CARGO_ID_90 = 90;

    /**
     * CARGO_ID_90_B holds 90, the same as CARGO_ID_90. A test with == against either name gives
     * the same answer for the same int. A switch cannot use both as case labels, because javac
     * rejects two case constants with one value.
     */
    public static final int CARGO_ID_90_B = 90;

    public static final int CARGO_ID_91 = 91;

    /**
     * CARGO_ID_91_B pairs with CARGO_ID_91 on 91 in the same way, so the same limits on switch
     * labels apply.
     */
    public static final int CARGO_ID_91_B = 91;

    public static final int CARGO_ID_92 = 92;

    public static final int CARGO_ID_93 = 93;

    public static final int CARGO_ID_94 = 94;

    public static final int CARGO_ID_95 = 95;

    public static final int CARGO_ID_96 = 96;

    public static final int CARGO_ID_97 = 97;

    public static final int CARGO_ID_98 = 98;

    public static final int CARGO_ID_99 = 99;

    public static final int CARGO_ID_100 = 100;

    public static final int CARGO_ID_101 = 101;

    public static final int CARGO_ID_102 = 102;

    public static final int CARGO_ID_103 = 103;

    public static final int CARGO_ID_104 = 104;

    public static final int CARGO_ID_105 = 105;

    public static final int CARGO_ID_106 = 106;

    public static final int CARGO_ID_107 = 107;

    public static final int CARGO_ID_108 = 108;

    public static final int CARGO_ID_109 = 109;

    public static final int CARGO_ID_110 = 110;

    public static final int CARGO_ID_111 = 111;

    public static final int CARGO_ID_112 = 112;

    public static final int CARGO_ID_113 = 113;

    public static final int CARGO_ID_114 = 114;

    public static final int CARGO_ID_115 = 115;

    public static final int CARGO_ID_116 = 116;

    public static final int CARGO_ID_117 = 117;

    public static final int CARGO_ID_118 = 118;

    public static final int CARGO_ID_119 = 119;

    public static final int CARGO_ID_120 = 120;

    public static final int CARGO_ID_121 = 121;

    public static final int CARGO_ID_122 = 122;

    public static final int CARGO_ID_123 = 123;

    public static final int CARGO_ID_124 = 124;

    public static final int CARGO_ID_125 = 125;

    public static final int CARGO_ID_126 = 126;

    public static final int CARGO_ID_127 = 127;

    public static final int CARGO_ID_128 = 128;

    public static final int CARGO_ID_129 = 129;

    public static final int CARGO_ID_130 = 130;

    public static final int CARGO_ID_131 = 131;

    /**
     * No field holds 132: the sequence goes from 131 to 133.
     */
    public static final int CARGO_ID_133 = 133;

    public static final int CARGO_ID_134 = 134;

    public static final int CARGO_ID_135 = 135;

    public static final int CARGO_ID_136 = 136;

    public static final int CARGO_ID_137 = 137;

    public static final int CARGO_ID_138 = 138;

    public static final int CARGO_ID_139 = 139;

    public static final int CARGO_ID_140 = 140;

    /**
     * No field holds 141: the sequence goes from 140 to 142.
     */
    public static final int CARGO_ID_142 = 142;

    public static final int CARGO_ID_143 = 143;

    public static final int CARGO_ID_144 = 144;

    public static final int CARGO_ID_145 = 145;

    public static final int CARGO_ID_146 = 146;

    public static final int CARGO_ID_147 = 147;

    public static final int CARGO_ID_148 = 148;

    public static final int CARGO_ID_149 = 149;

    public static final int CARGO_ID_150 = 150;

    public static final int CARGO_ID_151 = 151;

    public static final int CARGO_ID_152 = 152;

    public static final int CARGO_ID_153 = 153;

    public static final int CARGO_ID_154 = 154;

    public static final int CARGO_ID_155 = 155;

    public static final int CARGO_ID_156 = 156;

    public static final int CARGO_ID_157 = 157;

    public static final int CARGO_ID_158 = 158;

    public static final int CARGO_ID_159 = 159;

    public static final int CARGO_ID_160 = 160;

    /**
     * The sequence jumps from 160 to 170, so none of 161 through 169 has a name here.
     */
    public static final int CARGO_ID_170 = 170;

    public static final int CARGO_ID_171 = 171;

    public static final int CARGO_ID_172 = 172;

    public static final int CARGO_ID_173 = 173;

    public static final int CARGO_ID_174 = 174;

    public static final int CARGO_ID_175 = 175;

    public static final int CARGO_ID_176 = 176;

    /**
     * No field holds 177: the sequence goes from 176 to 178.
     */
    public static final int CARGO_ID_178 = 178;

    public static final int CARGO_ID_179 = 179;

    public static final int CARGO_ID_180 = 180;

    public static final int CARGO_ID_181 = 181;

    public static final int CARGO_ID_182 = 182;

    public static final int CARGO_ID_183 = 183;

    public static final int CARGO_ID_184 = 184;

    public static final int CARGO_ID_185 = 185;

    public static final int CARGO_ID_186 = 186;

    public static final int CARGO_ID_187 = 187;

    public static final int CARGO_ID_188 = 188;

    /**
     * The value 188 has two names, CARGO_ID_188 and this _B field. A lookup that builds a
     * value-to-name table by reflection over these fields would meet the key 188 twice and keep
     * whichever name it stores last.
     */
    public static final int CARGO_ID_188_B = 188;

    public static final int CARGO_ID_189 = 189;

    /**
     * The value 189 is shared by two names as well, so the note above on duplicate keys and switch
     * labels applies here too.
     */
    public static final int CARGO_ID_189_B = 189;

    public static final int CARGO_ID_190 = 190;

    public static final int CARGO_ID_191 = 191;

    public static final int CARGO_ID_192 = 192;

    public static final int CARGO_ID_193 = 193;

    public static final int CARGO_ID_194 = 194;

    /**
     * No field holds 195: the sequence goes from 194 to 196.
     */
    public static final int CARGO_ID_196 = 196;

    public static final int CARGO_ID_197 = 197;

    public static final int CARGO_ID_198 = 198;

    public static final int CARGO_ID_199 = 199;

    public static final int CARGO_ID_200 = 200;

    /**
     * The values 200, 201 and 203 each have a _B twin, while 202 between them has a single name.
     * Any per-value table therefore holds fewer entries than there are fields.
     */
    public static final int CARGO_ID_200_B = 200;

    public static final int CARGO_ID_201 = 201;

    public static final int CARGO_ID_201_B = 201;

    public static final int CARGO_ID_202 = 202;

    public static final int CARGO_ID_203 = 203;

    /**
     * The _B field for 203 carries the same value as CARGO_ID_203 just above it.
     */
    public static final int CARGO_ID_203_B = 203;

    public static final int CARGO_ID_204 = 204;

    public static final int CARGO_ID_205 = 205;

    public static final int CARGO_ID_206 = 206;

    public static final int CARGO_ID_207 = 207;

    public static final int CARGO_ID_208 = 208;

    public static final int CARGO_ID_209 = 209;

    public static final int CARGO_ID_210 = 210;

    public static final int CARGO_ID_211 = 211;

    public static final int CARGO_ID_212 = 212;

    public static final int CARGO_ID_213 = 213;

    public static final int CARGO_ID_214 = 214;

    public static final int CARGO_ID_215 = 215;

    public static final int CARGO_ID_216 = 216;

    public static final int CARGO_ID_217 = 217;

    /**
     * No field holds 218: the sequence goes from 217 to 219.
     */
    public static final int CARGO_ID_219 = 219;

    /**
     * Within 219 to 224, every value except 220 has a _B twin with the same number.
     */
    public static final int CARGO_ID_219_B = 219;

    public static final int CARGO_ID_220 = 220;

    public static final int CARGO_ID_221 = 221;

    public static final int CARGO_ID_221_B = 221;

    public static final int CARGO_ID_222 = 222;

    public static final int CARGO_ID_222_B = 222;

    public static final int CARGO_ID_223 = 223;

    public static final int CARGO_ID_223_B = 223;

    public static final int CARGO_ID_224 = 224;

    public static final int CARGO_ID_224_B = 224;

    public static final int CARGO_ID_225 = 225;

    public static final int CARGO_ID_226 = 226;

    public static final int CARGO_ID_227 = 227;

    public static final int CARGO_ID_228 = 228;

    public static final int CARGO_ID_229 = 229;

    public static final int CARGO_ID_230 = 230;

    public static final int CARGO_ID_231 = 231;

    public static final int CARGO_ID_232 = 232;

    public static final int CARGO_ID_233 = 233;

    public static final int CARGO_ID_234 = 234;

    public static final int CARGO_ID_235 = 235;

    public static final int CARGO_ID_236 = 236;

    public static final int CARGO_ID_237 = 237;

    public static final int CARGO_ID_238 = 238;

    public static final int CARGO_ID_239 = 239;

    public static final int CARGO_ID_240 = 240;

    public static final int CARGO_ID_241 = 241;

    public static final int CARGO_ID_242 = 242;

    public static final int CARGO_ID_243 = 243;

    public static final int CARGO_ID_244 = 244;

    public static final int CARGO_ID_245 = 245;

    public static final int CARGO_ID_246 = 246;

    public static final int CARGO_ID_247 = 247;

    public static final int CARGO_ID_248 = 248;

    public static final int CARGO_ID_249 = 249;

    public static final int CARGO_ID_250 = 250;

    public static final int CARGO_ID_251 = 251;

    public static final int CARGO_ID_252 = 252;

    public static final int CARGO_ID_253 = 253;

    public static final int CARGO_ID_254 = 254;

    public static final int CARGO_ID_255 = 255;

    public static final int CARGO_ID_256 = 256;

    public static final int CARGO_ID_257 = 257;

    public static final int CARGO_ID_258 = 258;

    public static final int CARGO_ID_259 = 259;

    public static final int CARGO_ID_260 = 260;

    public static final int CARGO_ID_261 = 261;

    public static final int CARGO_ID_262 = 262;

    public static final int CARGO_ID_263 = 263;

    public static final int CARGO_ID_264 = 264;

    public static final int CARGO_ID_265 = 265;

    public static final int CARGO_ID_266 = 266;

    public static final int CARGO_ID_267 = 267;

    public static final int CARGO_ID_268 = 268;

    public static final int CARGO_ID_269 = 269;

    public static final int CARGO_ID_270 = 270;

    public static final int CARGO_ID_271 = 271;

    public static final int CARGO_ID_272 = 272;

    public static final int CARGO_ID_273 = 273;

    public static final int CARGO_ID_274 = 274;

    /**
     * From 274 to 281, every value except 275 has a _B field holding the same number. That makes
     * this the densest run of shared values in the class.
     */
    public static final int CARGO_ID_274_B = 274;

    public static final int CARGO_ID_275 = 275;

    public static final int CARGO_ID_276 = 276;

    public static final int CARGO_ID_276_B = 276;

    public static final int CARGO_ID_277 = 277;

    public static final int CARGO_ID_277_B = 277;

    public static final int CARGO_ID_278 = 278;

    public static final int CARGO_ID_278_B = 278;

    public static final int CARGO_ID_279 = 279;

    public static final int CARGO_ID_279_B = 279;

    public static final int CARGO_ID_280 = 280;

    public static final int CARGO_ID_280_B = 280;

    public static final int CARGO_ID_281 = 281;

    public static final int CARGO_ID_281_B = 281;

    /**
     * From 282 onward each value has exactly one name, up to the last field.
     */
    public static final int CARGO_ID_282 = 282;

    public static final int CARGO_ID_283 = 283;

    public static final int CARGO_ID_284 = 284;

    public static final int CARGO_ID_285 = 285;

    public static final int CARGO_ID_286 = 286;

    public static final int CARGO_ID_287 = 287;

    public static final int CARGO_ID_288 = 288;

    public static final int CARGO_ID_289 = 289;

    public static final int CARGO_ID_290 = 290;

    public static final int CARGO_ID_291 = 291;

    public static final int CARGO_ID_292 = 292;

    public static final int CARGO_ID_293 = 293;

    public static final int CARGO_ID_294 = 294;

    public static final int CARGO_ID_295 = 295;

    public static final int CARGO_ID_296 = 296;

    public static final int CARGO_ID_297 = 297;

    public static final int CARGO_ID_298 = 298;

    public static final int CARGO_ID_299 = 299;

    public static final int CARGO_ID_300 = 300;

    public static final int CARGO_ID_301 = 301;

    public static final int CARGO_ID_302 = 302;

    public static final int CARGO_ID_303 = 303;

    public static final int CARGO_ID_304 = 304;

    public static final int CARGO_ID_305 = 305;

    public static final int CARGO_ID_306 = 306;

    public static final int CARGO_ID_307 = 307;

    public static final int CARGO_ID_308 = 308;

    public static final int CARGO_ID_309 = 309;

    public static final int CARGO_ID_310 = 310;

    public static final int CARGO_ID_311 = 311;

    public static final int CARGO_ID_312 = 312;

    public static final int CARGO_ID_313 = 313;

    public static final int CARGO_ID_314 = 314;

    public static final int CARGO_ID_315 = 315;

    public static final int CARGO_ID_316 = 316;

    public static final int CARGO_ID_317 = 317;

    public static final int CARGO_ID_318 = 318;

    public static final int CARGO_ID_319 = 319;

    public static final int CARGO_ID_320 = 320;

    public static final int CARGO_ID_321 = 321;

    public static final int CARGO_ID_322 = 322;

    public static final int CARGO_ID_323 = 323;

    public static final int CARGO_ID_324 = 324;

    public static final int CARGO_ID_325 = 325;

    public static final int CARGO_ID_326 = 326;

    public static final int CARGO_ID_327 = 327;

    public static final int CARGO_ID_328 = 328;

    /**
     * The value 381 comes right after 328, and no field holds anything from 329 through 380. It is
     * the last field declared, but not the highest value.
     */
    public static final int CARGO_ID_381 = 381;
}
