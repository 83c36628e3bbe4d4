package com.sybelio.library.graffiti;

/** One corner of a smart-correction mark: a x, b y in picture pixels, c the judgement (1 right). */
public class CoordinateBean {
    public int a;
    public int b;
    public int c;
}
