/*
 * Data holder for an album, whose getters and setters only read and write fields. Extending
 * BaseObservable lets data binding observe it. The setters here send no change notice, so bound
 * views pick up new values only when they are bound again.
 */
package fm.qingting.customize.samsung.base.model.book;

import androidx.databinding.BaseObservable;

/**
 * An album (channel): its title, covers and number of programs.
 */
public class BookDetail extends BaseObservable {
    private int id;
    private String title;
    private String smallThumbs;
    private String largeThumbs;
    /**
     * Number of programs in the album; it is 0 until it is set.
     */
    private int program_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallThumbs() {
        return smallThumbs;
    }

    public void setSmallThumbs(String smallThumbs) {
        this.smallThumbs = smallThumbs;
    }

    public String getLargeThumbs() {
        return largeThumbs;
    }

    public void setLargeThumbs(String largeThumbs) {
        this.largeThumbs = largeThumbs;
    }

    public int getProgram_count() {
        return program_count;
    }

    public void setProgram_count(int program_count) {
        this.program_count = program_count;
    }
}
