/*
 * Bundles one new ImageOperate and one new PaperOperate behind public fields so callers share one
 * pair.
 */
package com.sybelio.library_teacher_papertake.facade;

public class PaperFacade {

    public PaperOperate paperOperate;
    public ImageOperate imageOperate;

    public PaperFacade(){
        imageOperate = new ImageOperate();
        paperOperate = new PaperOperate();
    }


}
