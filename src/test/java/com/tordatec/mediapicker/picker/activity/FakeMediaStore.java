/*
 * A content provider created by Robolectric under the media store authority for picker tests.
 * install creates it and sets the ids. query returns one row per id for whatever columns are
 * asked. openFile writes a fresh PNG for the id in the URI and returns a read-only descriptor.
 * delete records each URI and reports one row removed; insert, update and getType do nothing.
 */
package com.tordatec.mediapicker.picker.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The media store as the tests see it: image rows with the given ids, each an image 5 x id pixels wide; deletes recorded. */
public class FakeMediaStore extends ContentProvider {
    /**
     * Empty by default, so a store installed without ids returns no rows.
     */
    public long[] ids = {};
    public final List<Uri> deleted = new ArrayList<>();

    public static FakeMediaStore install(long... ids) {
        FakeMediaStore store = Robolectric.buildContentProvider(FakeMediaStore.class).create(MediaStore.AUTHORITY).get();
        store.ids = ids;
        return store;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (long id : ids) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // The _ID column gets the id and every other requested column gets "image/jpeg",
                // whatever it is named.
                row[i] = projection[i].equals(MediaStore.MediaColumns._ID) ? (Object) id : "image/jpeg";
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is rewritten on every open; for id 3 it is store3.png, 15 x 40 pixels.
        File file = new File(getContext().getCacheDir(), "store" + ContentUris.parseId(uri) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(5 * (int) ContentUris.parseId(uri), 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // openFile may only throw FileNotFoundException, so a write failure is passed on as
            // one.
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        deleted.add(uri);
        // Reports one row removed for any URI, whether or not it matches an id.
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
