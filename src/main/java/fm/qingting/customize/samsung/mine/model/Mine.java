package fm.qingting.customize.samsung.mine.model;

import androidx.databinding.BaseObservable;

/**
 * What the mine screen shows of the user: the nickname (field id 3) and the history count (53).
 */
public class Mine extends BaseObservable {
    private String name;
    public String historyCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(3);
    }

    public void setHistoryCount(String historyCount) {
        this.historyCount = historyCount;
        notifyPropertyChanged(53);
    }
}
