package fm.qingting.customize.samsung.base.model.program;

import androidx.databinding.BaseObservable;

/**
 * A program of an album: its place in the album's list counts from 1; url is its audio source and
 * duration its length in seconds.
 */
public class ProgramData extends BaseObservable {
    public int id;
    private String title;
    private int programOnListPosition;
    private String url;
    private int duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProgramOnListPosition() {
        return programOnListPosition;
    }

    public void setProgramOnListPosition(int programOnListPosition) {
        this.programOnListPosition = programOnListPosition;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
