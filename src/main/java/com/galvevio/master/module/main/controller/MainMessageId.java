/*
 * Defines integer identifiers as public static final int fields, held in one outer class, with no
 * methods and no state that changes. A long flat run of ID_ constants sits first, and then many
 * nested static classes follow, each holding a few ordinal-named values from its own numeric
 * block, such as 1001–1002 or 2100–2112. All the fields are compile-time constants. The compiler
 * copies their values into every class that reads them, and they can serve as case labels in a
 * switch. Changing a value therefore takes effect only in code that is recompiled. Within a single
 * switch, two names with the same value cannot both be used as labels.
 */
package com.galvevio.master.module.main.controller;

/**
 * Acts only as a namespace for constants. It declares no constructor, so Java gives it a default
 * public one, but an instance has no fields of its own and nothing to do. Callers reach the flat
 * values as MainMessageId.ID_n and the grouped ones as MainMessageId.GroupName.first and so on.
 */
public class MainMessageId {
    /**
     * The flat constants are declared in runs of nine. Within each run, every position mostly
     * takes the next value from its own ascending sequence: one from the 40s, one from the 100s,
     * one from the 160s, and so on up to the 490s and 500s. Declaration order is therefore not
     * numeric order, and checking for a free value means searching the whole list, not just nearby
     * lines.
     */
    public static final int ID_40 = 40;
    public static final int ID_106 = 106;
    public static final int ID_166 = 166;
    public static final int ID_229 = 229;
    public static final int ID_283 = 283;
    public static final int ID_335 = 335;
    public static final int ID_393 = 393;
    public static final int ID_446 = 446;
    public static final int ID_496 = 496;
    /**
     * Here the second run of nine begins: 41, 107, 167, 230, 284, 336, 394, 447, 497. Each value
     * is one step past the matching slot in the run above. The sequences skip numbers in places,
     * such as 46 to 49 or 289 to 345, so a gap in a column does not mean that the missing number
     * is free in another column.
     */
    public static final int ID_41 = 41;
    public static final int ID_107 = 107;
    public static final int ID_167 = 167;
    public static final int ID_230 = 230;
    public static final int ID_284 = 284;
    public static final int ID_336 = 336;
    public static final int ID_394 = 394;
    public static final int ID_447 = 447;
    public static final int ID_497 = 497;
    public static final int ID_42 = 42;
    public static final int ID_108 = 108;
    public static final int ID_168 = 168;
    public static final int ID_231 = 231;
    public static final int ID_285 = 285;
    public static final int ID_337 = 337;
    public static final int ID_395 = 395;
    public static final int ID_448 = 448;
    public static final int ID_498 = 498;
    public static final int ID_43 = 43;
    public static final int ID_109 = 109;
    public static final int ID_169 = 169;
    public static final int ID_232 = 232;
    public static final int ID_286 = 286;
    public static final int ID_338 = 338;
    public static final int ID_396 = 396;
    /**
     * Holds 448, the same value as ID_448. Any comparison against a received number matches both
     * names, so they behave the same at run time. A single switch can carry only one of them as a
     * case label, because the compiler rejects two case labels with the same constant value.
     */
    public static final int ID_448_DUPLICATE = 448;
    public static final int ID_499 = 499;
    public static final int ID_44 = 44;
    public static final int ID_110 = 110;
    public static final int ID_170 = 170;
    public static final int ID_233 = 233;
    public static final int ID_287 = 287;
    public static final int ID_339 = 339;
    public static final int ID_397 = 397;
    public static final int ID_449 = 449;
    /**
     * The last slot of each run has reached the 500s. The values grow by one per run from 496 and
     * continue up to 515 across later runs, with 512 not declared.
     */
    public static final int ID_500 = 500;
    public static final int ID_45 = 45;
    public static final int ID_111 = 111;
    public static final int ID_171 = 171;
    public static final int ID_234 = 234;
    public static final int ID_288 = 288;
    public static final int ID_340 = 340;
    public static final int ID_398 = 398;
    public static final int ID_450 = 450;
    public static final int ID_501 = 501;
    public static final int ID_46 = 46;
    public static final int ID_112 = 112;
    public static final int ID_172 = 172;
    public static final int ID_235 = 235;
    public static final int ID_289 = 289;
    public static final int ID_345 = 345;
    public static final int ID_399 = 399;
    public static final int ID_451 = 451;
    public static final int ID_502 = 502;
    public static final int ID_49 = 49;
    public static final int ID_113 = 113;
    public static final int ID_173 = 173;
    public static final int ID_236 = 236;
    public static final int ID_290 = 290;
    public static final int ID_346 = 346;
    public static final int ID_400 = 400;
    public static final int ID_452 = 452;
    public static final int ID_503 = 503;
    public static final int ID_50 = 50;
    public static final int ID_114 = 114;
    public static final int ID_174 = 174;
    public static final int ID_238 = 238;
    public static final int ID_291 = 291;
    public static final int ID_347 = 347;
    public static final int ID_401 = 401;
    public static final int ID_453 = 453;
    public static final int ID_504 = 504;
    public static final int ID_51 = 51;
    public static final int ID_115 = 115;
    public static final int ID_175 = 175;
    public static final int ID_239 = 239;
    public static final int ID_292 = 292;
    public static final int ID_348 = 348;
    public static final int ID_402 = 402;
    public static final int ID_454 = 454;
    public static final int ID_505 = 505;
    public static final int ID_52 = 52;
    public static final int ID_116 = 116;
    public static final int ID_176 = 176;
    public static final int ID_240 = 240;
    public static final int ID_293 = 293;
    public static final int ID_349 = 349;
    public static final int ID_403 = 403;
    public static final int ID_455 = 455;
    public static final int ID_506 = 506;
    public static final int ID_53 = 53;
    public static final int ID_117 = 117;
    public static final int ID_177 = 177;
    public static final int ID_241 = 241;
    public static final int ID_294 = 294;
    public static final int ID_350 = 350;
    public static final int ID_404 = 404;
    public static final int ID_456 = 456;
    public static final int ID_507 = 507;
    public static final int ID_54 = 54;
    public static final int ID_118 = 118;
    public static final int ID_178 = 178;
    public static final int ID_242 = 242;
    public static final int ID_295 = 295;
    public static final int ID_351 = 351;
    public static final int ID_405 = 405;
    public static final int ID_457 = 457;
    public static final int ID_508 = 508;
    public static final int ID_55 = 55;
    public static final int ID_119 = 119;
    public static final int ID_179 = 179;
    public static final int ID_243 = 243;
    public static final int ID_296 = 296;
    public static final int ID_352 = 352;
    public static final int ID_406 = 406;
    public static final int ID_458 = 458;
    public static final int ID_509 = 509;
    public static final int ID_56 = 56;
    public static final int ID_120 = 120;
    public static final int ID_181 = 181;
    public static final int ID_244 = 244;
    public static final int ID_297 = 297;
    public static final int ID_353 = 353;
    public static final int ID_407 = 407;
    /**
     * Declares 515 in the last slot, ahead of ID_510 in the next run. The name and value agree, so
     * code that refers to the name gets 515 no matter where the line sits.
     */
    public static final int ID_515 = 515;
    public static final int ID_510 = 510;
    public static final int ID_57 = 57;
    public static final int ID_121 = 121;
    public static final int ID_186 = 186;
    public static final int ID_245 = 245;
    public static final int ID_298 = 298;
    public static final int ID_354 = 354;
    public static final int ID_408 = 408;
    public static final int ID_459 = 459;
    public static final int ID_511 = 511;
    public static final int ID_58 = 58;
    public static final int ID_122 = 122;
    public static final int ID_187 = 187;
    public static final int ID_246 = 246;
    public static final int ID_299 = 299;
    public static final int ID_355 = 355;
    public static final int ID_409 = 409;
    public static final int ID_460 = 460;
    public static final int ID_513 = 513;
    public static final int ID_61 = 61;
    public static final int ID_123 = 123;
    public static final int ID_188 = 188;
    public static final int ID_247 = 247;
    public static final int ID_300 = 300;
    public static final int ID_357 = 357;
    public static final int ID_410 = 410;
    public static final int ID_461 = 461;
    public static final int ID_514 = 514;
    public static final int ID_62 = 62;
    public static final int ID_124 = 124;
    public static final int ID_189 = 189;
    public static final int ID_248 = 248;
    public static final int ID_301 = 301;
    public static final int ID_358 = 358;
    public static final int ID_411 = 411;
    public static final int ID_462 = 462;
    private static final int PRIVATE_ID_100 = 100;
    public static final int ID_63 = 63;
    public static final int ID_125 = 125;
    public static final int ID_190 = 190;
    public static final int ID_249 = 249;
    public static final int ID_302 = 302;
    public static final int ID_359 = 359;
    public static final int ID_412 = 412;
    public static final int ID_463 = 463;
    private static final int PRIVATE_ID_1000 = 1000;
    public static final int ID_64 = 64;
    public static final int ID_126 = 126;
    public static final int ID_191 = 191;
    public static final int ID_250 = 250;
    public static final int ID_303 = 303;
    public static final int ID_362 = 362;
    public static final int ID_413 = 413;
    public static final int ID_464 = 464;
    /**
     * The last slot of each run jumps here from the 500s to 8000 and continues with 8001, 8002 and
     * 8003 in the following runs. These are the largest values in the flat list, apart from the
     * 8500s below.
     */
    public static final int ID_8000 = 8000;
    public static final int ID_65 = 65;
    public static final int ID_129 = 129;
    public static final int ID_192 = 192;
    public static final int ID_251 = 251;
    public static final int ID_304 = 304;
    public static final int ID_360 = 360;
    public static final int ID_414 = 414;
    public static final int ID_465 = 465;
    public static final int ID_8001 = 8001;
    public static final int ID_67 = 67;
    public static final int ID_130 = 130;
    public static final int ID_193 = 193;
    public static final int ID_252 = 252;
    public static final int ID_305 = 305;
    public static final int ID_361 = 361;
    public static final int ID_415 = 415;
    public static final int ID_466 = 466;
    public static final int ID_8002 = 8002;
    public static final int ID_68 = 68;
    public static final int ID_131 = 131;
    public static final int ID_194 = 194;
    public static final int ID_253 = 253;
    public static final int ID_306 = 306;
    public static final int ID_364 = 364;
    public static final int ID_416 = 416;
    public static final int ID_467 = 467;
    public static final int ID_8003 = 8003;
    public static final int ID_69 = 69;
    public static final int ID_132 = 132;
    public static final int ID_195 = 195;
    public static final int ID_254 = 254;
    public static final int ID_307 = 307;
    public static final int ID_365 = 365;
    public static final int ID_417 = 417;
    public static final int ID_468 = 468;
    /**
     * Starts the 8502–8505 sequence in the last slot. The nested MessageMainActivity group below
     * uses 8500 and 8501, so the two groups share the 8500s block without sharing any value.
     */
    public static final int ID_8502 = 8502;
    public static final int ID_70 = 70;
    public static final int ID_133 = 133;
    public static final int ID_196 = 196;
    public static final int ID_255 = 255;
    public static final int ID_308 = 308;
    public static final int ID_366 = 366;
    public static final int ID_418 = 418;
    public static final int ID_469 = 469;
    public static final int ID_8503 = 8503;

    /**
     * Zero is a real identifier here. An int field or array slot that is never assigned also reads
     * as 0, so code that keeps an identifier in such storage cannot tell "not set" apart from ID_0
     * by the value alone.
     */
    public static final int ID_0 = 0;
    public static final int ID_71 = 71;
    public static final int ID_134 = 134;
    public static final int ID_197 = 197;
    public static final int ID_256 = 256;
    public static final int ID_309 = 309;
    public static final int ID_367 = 367;
    public static final int ID_419 = 419;
    public static final int ID_470 = 470;
    public static final int ID_8504 = 8504;
    /**
     * A new column of small values starts here: 0, 2, 4, 5, 9, 10 and upward to 39. It fills the
     * first slot of each later run, in place of the 40s–70s sequence that the earlier runs used.
     */
    public static final int ID_2 = 2;
    public static final int ID_72 = 72;
    public static final int ID_135 = 135;
    public static final int ID_198 = 198;
    public static final int ID_257 = 257;
    public static final int ID_310 = 310;
    public static final int ID_368 = 368;
    public static final int ID_420 = 420;
    public static final int ID_471 = 471;
    public static final int ID_8505 = 8505;
    public static final int ID_4 = 4;
    public static final int ID_73 = 73;
    public static final int ID_138 = 138;
    public static final int ID_199 = 199;
    public static final int ID_258 = 258;
    /**
     * Holds 309, the same value as ID_309. Wherever the number is compared, the two names are
     * interchangeable, and a switch can list only one of them as a case label.
     */
    public static final int ID_309_DUPLICATE = 309;
    public static final int ID_369 = 369;
    public static final int ID_421 = 421;
    public static final int ID_472 = 472;
    public static final int ID_5 = 5;
    public static final int ID_74 = 74;
    public static final int ID_139 = 139;
    public static final int ID_202 = 202;
    public static final int ID_259 = 259;
    /**
     * Holds 310, the same value as ID_310. As with the other names ending in _DUPLICATE, a
     * receiver that sees 310 cannot tell which of the two names the sender used.
     */
    public static final int ID_310_DUPLICATE = 310;
    public static final int ID_370 = 370;
    public static final int ID_423 = 423;
    /**
     * Holds 472, the same value as ID_472, declared in the run just above. Because both names sit
     * in the same slot position, the next run continues with ID_473 and not with 474.
     */
    public static final int ID_472_DUPLICATE = 472;
    public static final int ID_9 = 9;
    public static final int ID_76 = 76;
    public static final int ID_140 = 140;
    public static final int ID_203 = 203;
    public static final int ID_260 = 260;
    public static final int ID_311 = 311;
    public static final int ID_371 = 371;
    public static final int ID_424 = 424;
    public static final int ID_473 = 473;
    public static final int ID_10 = 10;
    public static final int ID_77 = 77;
    public static final int ID_143 = 143;
    public static final int ID_204 = 204;
    public static final int ID_262 = 262;
    public static final int ID_312 = 312;
    public static final int ID_372 = 372;
    public static final int ID_425 = 425;
    public static final int ID_474 = 474;
    public static final int ID_11 = 11;
    public static final int ID_78 = 78;
    public static final int ID_144 = 144;
    public static final int ID_205 = 205;
    public static final int ID_263 = 263;
    public static final int ID_313 = 313;
    public static final int ID_373 = 373;
    public static final int ID_426 = 426;
    public static final int ID_475 = 475;
    public static final int ID_12 = 12;
    public static final int ID_79 = 79;
    public static final int ID_145 = 145;
    public static final int ID_206 = 206;
    public static final int ID_264 = 264;
    public static final int ID_314 = 314;
    public static final int ID_374 = 374;
    public static final int ID_427 = 427;
    public static final int ID_476 = 476;
    public static final int ID_13 = 13;
    public static final int ID_80 = 80;
    public static final int ID_146 = 146;
    public static final int ID_207 = 207;
    public static final int ID_265 = 265;
    public static final int ID_317 = 317;
    public static final int ID_375 = 375;
    public static final int ID_428 = 428;
    public static final int ID_478 = 478;
    public static final int ID_14 = 14;
    public static final int ID_81 = 81;
    public static final int ID_147 = 147;
    public static final int ID_208 = 208;
    public static final int ID_266 = 266;
    public static final int ID_318 = 318;
    public static final int ID_376 = 376;
    public static final int ID_429 = 429;
    public static final int ID_479 = 479;
    public static final int ID_15 = 15;
    public static final int ID_82 = 82;
    public static final int ID_148 = 148;
    public static final int ID_210 = 210;
    public static final int ID_267 = 267;
    public static final int ID_319 = 319;
    public static final int ID_377 = 377;
    public static final int ID_430 = 430;
    public static final int ID_480 = 480;
    public static final int ID_16 = 16;
    public static final int ID_83 = 83;
    public static final int ID_149 = 149;
    public static final int ID_211 = 211;
    public static final int ID_268 = 268;
    public static final int ID_320 = 320;
    public static final int ID_378 = 378;
    public static final int ID_431 = 431;
    public static final int ID_481 = 481;
    public static final int ID_17 = 17;
    public static final int ID_84 = 84;
    public static final int ID_150 = 150;
    public static final int ID_212 = 212;
    public static final int ID_269 = 269;
    public static final int ID_321 = 321;
    public static final int ID_379 = 379;
    public static final int ID_432 = 432;
    public static final int ID_482 = 482;
    public static final int ID_18 = 18;
    /**
     * The second column skips from 84 to 90 here, and later to 92, 93, 94, 96 and so on. These
     * values stay below the 100s column that the earlier runs used, so nothing overlaps.
     */
    public static final int ID_90 = 90;
    public static final int ID_151 = 151;
    public static final int ID_213 = 213;
    public static final int ID_270 = 270;
    public static final int ID_322 = 322;
    public static final int ID_380 = 380;
    public static final int ID_433 = 433;
    public static final int ID_483 = 483;
    public static final int ID_19 = 19;
    public static final int ID_92 = 92;
    public static final int ID_152 = 152;
    public static final int ID_214 = 214;
    public static final int ID_271 = 271;
    public static final int ID_323 = 323;
    public static final int ID_381 = 381;
    public static final int ID_434 = 434;
    public static final int ID_484 = 484;
    public static final int ID_21 = 21;
    public static final int ID_93 = 93;
    public static final int ID_153 = 153;
    public static final int ID_215 = 215;
    public static final int ID_272 = 272;
    public static final int ID_324 = 324;
    public static final int ID_382 = 382;
    public static final int ID_435 = 435;
    public static final int ID_485 = 485;
    public static final int ID_22 = 22;
    public static final int ID_94 = 94;
    public static final int ID_154 = 154;
    public static final int ID_216 = 216;
    public static final int ID_273 = 273;
    public static final int ID_325 = 325;
    public static final int ID_383 = 383;
    public static final int ID_436 = 436;
    public static final int ID_486 = 486;
    public static final int ID_27 = 27;
    public static final int ID_96 = 96;
    public static final int ID_156 = 156;
    public static final int ID_217 = 217;
    public static final int ID_274 = 274;
    public static final int ID_326 = 326;
    public static final int ID_384 = 384;
    public static final int ID_437 = 437;
    public static final int ID_487 = 487;
    public static final int ID_30 = 30;
    public static final int ID_97 = 97;
    public static final int ID_157 = 157;
    public static final int ID_219 = 219;
    public static final int ID_275 = 275;
    public static final int ID_327 = 327;
    public static final int ID_385 = 385;
    public static final int ID_438 = 438;
    public static final int ID_488 = 488;
    public static final int ID_31 = 31;
    public static final int ID_98 = 98;
    public static final int ID_158 = 158;
    public static final int ID_220 = 220;
    public static final int ID_276 = 276;
    public static final int ID_328 = 328;
    public static final int ID_386 = 386;
    public static final int ID_439 = 439;
    public static final int ID_489 = 489;
    public static final int ID_32 = 32;
    public static final int ID_99 = 99;
    public static final int ID_159 = 159;
    public static final int ID_221 = 221;
    public static final int ID_277 = 277;
    public static final int ID_329 = 329;
    public static final int ID_387 = 387;
    public static final int ID_440 = 440;
    public static final int ID_490 = 490;
    public static final int ID_34 = 34;
    /**
     * The value 100 also belongs to a private constant in this class. Other classes cannot reach
     * that constant, so code outside this class has to use this name to refer to 100.
     */
    public static final int ID_100 = 100;
    public static final int ID_160 = 160;
    public static final int ID_222 = 222;
    public static final int ID_278 = 278;
    public static final int ID_330 = 330;
    public static final int ID_388 = 388;
    public static final int ID_441 = 441;
    public static final int ID_491 = 491;
    public static final int ID_35 = 35;
    public static final int ID_101 = 101;
    public static final int ID_161 = 161;
    public static final int ID_223 = 223;
    public static final int ID_279 = 279;
    public static final int ID_331 = 331;
    public static final int ID_389 = 389;
    public static final int ID_442 = 442;
    public static final int ID_492 = 492;
    public static final int ID_36 = 36;
    public static final int ID_102 = 102;
    public static final int ID_163 = 163;
    public static final int ID_224 = 224;
    public static final int ID_280 = 280;
    public static final int ID_332 = 332;
    public static final int ID_390 = 390;
    public static final int ID_443 = 443;
    public static final int ID_493 = 493;
    public static final int ID_37 = 37;
    public static final int ID_103 = 103;
    public static final int ID_164 = 164;
    public static final int ID_225 = 225;
    public static final int ID_281 = 281;
    public static final int ID_333 = 333;
    public static final int ID_391 = 391;
    public static final int ID_444 = 444;
    public static final int ID_494 = 494;
    public static final int ID_39 = 39;
    public static final int ID_104 = 104;
    public static final int ID_165 = 165;
    public static final int ID_228 = 228;
    public static final int ID_282 = 282;
    public static final int ID_334 = 334;
    public static final int ID_392 = 392;
    public static final int ID_445 = 445;
    /**
     * Ends the flat list with 495. Together, the flat constants cover most values from 0 to 515
     * plus 8000–8003 and 8502–8505. The nested groups below all start at 1001 or higher, so no
     * nested value overlaps a flat one.
     */
    public static final int ID_495 = 495;

    /**
     * From here on, each nested static class groups identifiers under ordinal names like first and
     * second. Most groups take their own block of hundreds, such as 1100, 1200 and 1300. Callers
     * read them as MainMessageId.StateAddSchoolMessageIds.first. The ordinal name tells only the
     * position within the group, not the offset from the block start.
     */
    public static class StateAddSchoolMessageIds {
        /**
         * The group starts at 1001, not at 1000, so first maps to 1001 and second to 1002.
         */
        public static final int first = 1001;
        public static final int second = 1002;
    }

    public static class StateSelectRegionMessageIds {
        /**
         * Each of these one-value groups takes a whole block of hundreds: 1101, 1200 and 1300. A
         * later value added to one of them can use the next number in its block without reaching
         * the block of another group.
         */
        public static final int first = 1101;
    }

    public static class MessageStateTestBookCorrectScanReportError {
        public static final int first = 1200;
    }

    public static class MessageStateAnswerSheetPhoneScanReportError {
        public static final int first = 1300;
    }

    public static class StateMockExamMessageIds {
        /**
         * The four values run from 1400 to 1403, one apart, in the same order as the ordinal
         * names.
         */
        public static final int first = 1400;
        public static final int second = 1401;
        public static final int third = 1402;
        public static final int fourth = 1403;
    }

    public static class StateJoinMockExamMessageIds {
        public static final int first = 1500;
        public static final int second = 1501;
        public static final int third = 1502;
    }

    public static class StateMockExamPaperInfoMessageIds {
        public static final int first = 1600;
        public static final int second = 1601;
    }

    public static class MessageStateClassTestReport {
        /**
         * The six values 1700–1705 share the 1700 block with the next group, which begins at 1750.
         * Adding more than fifty values here would run into that group.
         */
        public static final int first = 1700;
        public static final int second = 1701;
        public static final int third = 1702;
        public static final int fourth = 1703;
        public static final int fifth = 1704;
        public static final int sixth = 1705;
    }

    public static class MessageStateClassSimpleReport {
        /**
         * Starts at 1750 inside the 1700 block and runs without gaps to 1756. The blank line
         * inside the group does not change the numbering.
         */
        public static final int first = 1750;
        public static final int second = 1751;
        public static final int third = 1752;

        public static final int fourth = 1753;
        public static final int fifth = 1754;
        public static final int sixth = 1755;
        public static final int seventh = 1756;
    }


    public static class UpdateArrangeTime {
        public static final int first = 1800;
    }

    public static class BottomOperaSelectPopupWindow {
        public static final int first = 1900;
    }

    public static class MessageStateCommonWeb {
        /**
         * Fifteen values run from 2000 to 2014. After that the sequence jumps, so sixteenth is
         * 2020 and not 2015, and 2015 through 2019 are not used.
         */
        public static final int first = 2000;
        public static final int second = 2001;
        public static final int third = 2002;
        public static final int fourth = 2003;
        public static final int fifth = 2004;
        public static final int sixth = 2005;
        public static final int seventh = 2006;
        public static final int eighth = 2007;
        public static final int ninth = 2008;
        public static final int tenth = 2009;
        public static final int eleventh = 2010;
        public static final int twelfth = 2011;
        public static final int thirteenth = 2012;
        public static final int fourteenth = 2013;
        public static final int fifteenth = 2014;
        public static final int sixteenth = 2020;
        public static final int seventeenth = 2021;
    }

    public static class MessageStateMain {
        /**
         * Thirteen values run from 2100 to 2112, the longest unbroken run among the nested groups.
         */
        public static final int first = 2100;
        public static final int second = 2101;
        public static final int third = 2102;
        public static final int fourth = 2103;
        public static final int fifth = 2104;
        public static final int sixth = 2105;
        public static final int seventh = 2106;
        public static final int eighth = 2107;
        public static final int ninth = 2108;
        public static final int tenth = 2109;
        public static final int eleventh = 2110;
        public static final int twelfth = 2111;
        public static final int thirteenth = 2112;
    }

    public static class MessageHeroes {
        public static final int first = 2200;
        public static final int second = 2201;
    }

    public static class MessageArrangeHolidayPaper {
        public static final int first = 2300;
        public static final int second = 2301;
        public static final int third = 2302;
        public static final int fourth = 2303;
    }

    public static class MessageVocationJobWaitingStart {
        public static final int first = 2400;
        public static final int second = 2401;
    }

    public static class SingleContentConfirmDialog {
        /**
         * Starts at 2501, so first is 2501 and second is 2502, and 2500 is not declared in this
         * group.
         */
        public static final int first = 2501;
        public static final int second = 2502;
    }

    public static class Permission {
        /**
         * The numbering jumps here from the 2500 block to 4200. No group declares any value
         * between 2502 and 4200.
         */
        public static final int first = 4200;
        public static final int second = 4201;
    }

    public static class MessageSelectSmallTeacher {
        public static final int first = 4300;
        public static final int second = 4301;
        public static final int third = 4302;
        public static final int fourth = 4303;
    }

    public static class MessageMarkStyleBottomView {
        public static final int first = 4400;
    }

    public static class MessageCheckOpenAnswer {
        public static final int first = 4500;
        public static final int second = 4501;
        public static final int third = 4502;
    }

    public static class MessageSmallTeacherDetail {
        public static final int first = 4600;
    }

    public static class MessageAnswerDetailAdapter {
        /**
         * The only value is 4701, not the block start 4700.
         */
        public static final int first = 4701;
    }

    public static class MessageStateAnswerSituation {
        public static final int first = 4800;
        public static final int second = 4801;
    }

    public static class MessageStateSolutionProcessMark {
        public static final int first = 4900;
    }

    public static class MessageClassSetting {
        public static final int first = 5100;
        public static final int second = 5101;
        public static final int third = 5102;
        public static final int fourth = 5103;
        public static final int fifth = 5104;
        public static final int sixth = 5105;
        public static final int seventh = 5106;
        public static final int eighth = 5107;
    }

    public static class MessageModifyGroupName {
        public static final int first = 5200;
        public static final int second = 5201;
    }

    public static class MessageTransferClass {
        public static final int first = 5300;
        public static final int second = 5301;
    }

    public static class MessageArchivingClassList {
        public static final int first = 5400;
        public static final int second = 5401;
    }

    public static class MessageStateRegisterPhoneVerify {
        /**
         * The values 5500 and 5501 appear again as MessageNetPerformance.first and second. The
         * same number can come from either group, so code that handles it must already know which
         * group it is dealing with.
         */
        public static final int first = 5500;
        public static final int second = 5501;
    }

    public static class MessageStateRegisterFillNameAndPwd {
        /**
         * Holds 5600, one below the 5601–5603 block of MessageNetLogList.
         */
        public static final int first = 5600;
    }

    public static class MessageStateTipGoResource {
        public static final int first = 5700;
    }

    public static class MessageStateExerciseReport {
        /**
         * Holds 5800, the same value as MessageShareBlessing.first.
         */
        public static final int first = 5800;
    }

    public static class MessageNetPerformance {
        /**
         * Repeats 5500 and 5501 from MessageStateRegisterPhoneVerify. At run time the numbers
         * cannot be told apart. Only a switch or comparison that is written for one group gives
         * them their meaning.
         */
        public static final int first = 5500;
        public static final int second = 5501;
    }

    public static class MessageNetLogList {
        /**
         * Starts at 5601 and runs to 5603. It sits right after
         * MessageStateRegisterFillNameAndPwd.first, which is 5600, and shares no value with it.
         */
        public static final int first = 5601;
        public static final int second = 5602;
        public static final int third = 5603;
    }

    public static class MessageStudentCondition {
        /**
         * Runs from 5701 to 5706, just above MessageStateTipGoResource.first at 5700, without
         * sharing any value with it.
         */
        public static final int first = 5701;
        public static final int second = 5702;
        public static final int third = 5703;
        public static final int fourth = 5704;
        public static final int fifth = 5705;
        public static final int sixth = 5706;
    }

    public static class MessageShareBlessing {
        /**
         * Runs from 5800 to 5804. The first value equals MessageStateExerciseReport.first, so the
         * number 5800 alone does not show which of the two groups it came from.
         */
        public static final int first = 5800;
        public static final int second = 5801;
        public static final int third = 5802;
        public static final int fourth = 5803;
        public static final int fifth = 5804;
    }

    public static class MessageEditStudent {
        public static final int first = 5900;
        public static final int second = 5901;
        public static final int third = 5902;
        public static final int fourth = 5903;
    }

    public static class GroupTeamListAdapter {
        /**
         * The values 6000 and 6001 start the 6000s blocks. Several of the later groups reuse
         * numbers in the 6200–6402 range.
         */
        public static final int first = 6000;
        public static final int second = 6001;
    }

    public static class MessageStudentSelect {
        public static final int first = 6100;
        public static final int second = 6101;
    }

    public static class MessageGroupTeam {
        /**
         * Holds 6200, the same value as MessageAppNameChangeTipDialog.first.
         */
        public static final int first = 6200;
    }

    public static class MessageBigProfile {
        public static final int first = 63000;
        public static final int second = 6401;
        public static final int third = 6402;
    }

    public static class MessageStateGroupRanking {
        /**
         * Runs from 6400 to 6402. The values 6401 and 6402 also appear as MessageBigProfile.second
         * and third, and 6401 also appears as MessageActivityPopup.first.
         */
        public static final int first = 6400;
        public static final int second = 6401;
        public static final int third = 6402;
    }

    public static class MessageChangeMasteryType {
        /**
         * Holds 6500, and the next group holds 6501. The two groups are separate classes, but
         * their values are adjacent in the 6500 block.
         */
        public static final int first = 6500;
    }

    public static class MessageModifyPassword {
        public static final int first = 6501;
    }

    public static class MessageActivityPopup {
        /**
         * Its only value, 6401, is also used in MessageStateGroupRanking and in MessageBigProfile.
         */
        public static final int first = 6401;
    }

    public static class MessageStateStudentPaperRecords {
        /**
         * Runs from 6300 to 6302, following the three-value pattern of MessageStateGroupRanking in
         * the next hundred up.
         */
        public static final int first = 6300;
        public static final int second = 6301;
        public static final int third = 6302;
    }

    public static class MessageAppNameChangeTipDialog {
        /**
         * Runs from 6200 to 6201. The first value equals MessageGroupTeam.first.
         */
        public static final int first = 6200;
        public static final int second = 6201;
    }

    public static class MessageStateRN {
        /**
         * Declared here before the 6600–6800 groups, it takes the 6900 block with six values from
         * 6900 to 6905. The order in which groups are declared does not follow their numbers.
         */
        public static final int first = 6900;
        public static final int second = 6901;
        public static final int third = 6902;
        public static final int fourth = 6903;
        public static final int fifth = 6904;
        public static final int sixth = 6905;
    }

    public static class MessageStateSplash {
        /**
         * Runs from 6600 to 6602 in the 6600 block. No other group declares a value in this block.
         */
        public static final int first = 6600;
        public static final int second = 6601;
        public static final int third = 6602;
    }

    public static class CheckUploadAnswerDetailAdapter {
        /**
         * The two adapter groups below take the neighbouring values 6701 and 6702 in the same 6700
         * block, one each.
         */
        public static final int first = 6701;
    }

    public static class SimpleCheckUploadAnswerDetailAdapter {
        public static final int first = 6702;
    }

    public static class MessageCheckUploadAnswerDetail {
        /**
         * The only value is 6801, leaving 6800 unused here.
         */
        public static final int first = 6801;
    }

    public static class TeacherPaperExamination {
        /**
         * Runs from 7000 to 7002 in the 7000 block.
         */
        public static final int first = 7000;
        public static final int second = 7001;
        public static final int third = 7002;
    }

    public static class MessageSimpleSolutionProcess {
        /**
         * Runs from 7501 to 7505, starting one above the block start, as several other groups do.
         */
        public static final int first = 7501;
        public static final int second = 7502;
        public static final int third = 7503;
        public static final int fourth = 7504;
        public static final int fifth = 7505;
    }

    public static class MessageMainActivity {
        /**
         * Holds 8500 and 8501, next to the flat ID_8502 through ID_8505. Together they fill
         * 8500–8505 with no value repeated.
         */
        public static final int first = 8500;
        public static final int second = 8501;
    }

}
