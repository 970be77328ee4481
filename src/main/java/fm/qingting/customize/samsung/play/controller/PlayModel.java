/*
 * Holds the album and the program the player is on; the setters are package-private, so only code
 * in the controller package, such as PlayKT, changes them.
 */
package fm.qingting.customize.samsung.play.controller;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;

/**
 * What the player plays: the album and its current program.
 */
public class PlayModel {
    private BookDetail bookDetail;
    private ProgramData programData;

    public BookDetail getBookDetail() {
        return bookDetail;
    }

    void setBookDetail(BookDetail bookDetail) {
        this.bookDetail = bookDetail;
    }

    public ProgramData getProgramData() {
        return programData;
    }

    void setProgramData(ProgramData programData) {
        this.programData = programData;
    }
}
