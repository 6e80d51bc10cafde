package app.viewmodel;

import androidx.lifecycle.H_2;

import app.collection.ValueArray;

public final class CacheViewModel extends H_2 {
    public final ValueArray items = new ValueArray();

    @Override
    public final void a() {
        ValueArray items = this.items;
        int size = items.size;
        if (size > 0) {
            // Stored entries fail their cast, so only an empty collection is cleared.
            items.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = items.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        // Size is reset here only for an empty collection, because a non-empty one throws above.
        items.size = 0;
    }
}
