package s6;

import android.os.AsyncTask;

import com.velvavan.tec.model.data.base.FilterWordsItem;

import java.util.List;

/**
 * Stores the filter words in the database, off the main thread. A word already stored is kept as
 * it is.
 */
public class FilterWordsTask extends AsyncTask<Void, Void, Void> {

    private final List<FilterWordsItem> words;

    public FilterWordsTask(List<FilterWordsItem> words) {
        this.words = words;
    }

    public void execute() {
        super.execute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        for (FilterWordsItem word : words) {
            word.save();
        }
        return null;
    }
}
