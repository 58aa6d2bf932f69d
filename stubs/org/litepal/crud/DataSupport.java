/*
 * Stand-in for LitePal's DataSupport (LitePal is not served by any registry here): the calls the
 * app makes, on Android's own SQLite. Each model class has a table of its own name, made from its
 * fields, with the int field id as the row id.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class DataSupport {
    private static Context openedFor;
    private static SQLiteDatabase database;

    public static <T> List<T> findAll(Class<T> modelClass) {
        return where().find(modelClass);
    }

    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        for (T model : collection) {
            model.save();
        }
    }

    /**
     * conditions[0] is the where clause, with ? for each of the values that follow it.
     */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
            // Always inserts a new row, even for a model saved before; LitePal updates that
            // model's row instead.
            long id = db(getClass()).insert(getClass().getSimpleName(), null, values);
            idField(getClass()).setInt(this, (int) id);
            return id != -1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            String selection = conditions.length == 0 ? null : conditions[0];
            String[] args = conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
            List<T> models = new ArrayList<>();
            Cursor cursor = db(modelClass).query(modelClass.getSimpleName(), null, selection, args, null, null, "id");
            try {
                while (cursor.moveToNext()) {
                    T model = modelClass.newInstance();
                    idField(modelClass).setInt(model, cursor.getInt(cursor.getColumnIndex("id")));
                    for (Field field : fields(modelClass)) {
                        int column = cursor.getColumnIndex(field.getName());
                        // Only int and String fields are read back, unlike LitePal, which also
                        // maps types such as long, boolean and Date.
                        field.set(model, field.getType() == int.class ? (Object) cursor.getInt(column) : cursor.getString(column));
                    }
                    models.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                cursor.close();
            }
            return models;
        }
    }

    private static Field idField(Class<?> modelClass) throws NoSuchFieldException {
        Field id = modelClass.getDeclaredField("id");
        id.setAccessible(true);
        return id;
    }

    /** The model's stored fields: all but static ones and id; an int is stored as INTEGER, the rest as TEXT. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The database of the current application, with the model's table made if it is missing. */
    private static SQLiteDatabase db(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (openedFor != context) {
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            openedFor = context;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            sql.append(", ").append(field.getName()).append(field.getType() == int.class ? " INTEGER" : " TEXT");
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }
}
