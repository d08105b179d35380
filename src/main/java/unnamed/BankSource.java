/*
 * Loads the bank list for an RxJava Observable. On subscribe it parses the asset data file as a
 * JSON array of BankItem, appends the entries to the list given at construction, and emits that
 * same list once before completing. An exception from opening or parsing leaves subscribe, which
 * RxJava turns into the subscriber's error, so nothing is emitted then.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads the banks of the data file into the list it was given and emits that list; a failed read
 * ends in the subscriber's error.
 */
public final class BankSource implements ObservableOnSubscribe<ArrayList<BankItem>> {
    /** The bank data file in the app's assets. */
    public static String dataFile = "banks.json";
    public final Context context;
    public final ArrayList<BankItem> banks;

    public BankSource(Context context, ArrayList<BankItem> banks) {
        this.context = context;
        this.banks = banks;
    }

    @Override
    public void subscribe(ObservableEmitter<ArrayList<BankItem>> emitter) throws Exception {
        // Try-with-resources closes the reader, and the asset stream under it, even when parsing
        // throws.
        try (Reader reader = new InputStreamReader(context.getAssets().open(dataFile), StandardCharsets.UTF_8)) {
            // Entries are appended to whatever the list already holds; it is not cleared first.
            banks.addAll(Arrays.asList(new Gson().fromJson(reader, BankItem[].class)));
        }
        emitter.onNext(banks);
        emitter.onComplete();
    }
}
