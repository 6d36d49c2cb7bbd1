/*
 * Holds the favourites table and column names along with the SQL that creates the table, so the
 * open helper and any queries share one set of names.
 */
package com.quarevel.skinsminecrafters.terdba;

import android.provider.BaseColumns;

public abstract class SQLDemoContract {
    public static abstract class tables{
        public static abstract class StudentEntry implements BaseColumns {
            public static final String TABLE_NAME = "Favourites";
            public static final String COLUMN_NAME_IMAGE_INDEX = "imageindex";
        }
    }
    abstract static class commands{
        abstract class StudentEntry{
            /**
             * Concatenates to: CREATE TABLE Favourites ( _id TEXT PRIMARY KEY,imageindex INTEGER
             * ). The _id key is declared TEXT, so rows are keyed by string values rather than
             * integers.
             */
            final static String SQL_CREATE_ENTRIES =
                    "CREATE TABLE " + tables.StudentEntry.TABLE_NAME + " ( " +
                            tables.StudentEntry._ID + " TEXT PRIMARY KEY," +
                            tables.StudentEntry.COLUMN_NAME_IMAGE_INDEX +  commands.INTEGER_TYPE +
                            " )";
        }
        /**
         * The leading space keeps the type apart from the column name it is appended to.
         */
        private static final String INTEGER_TYPE = " INTEGER";
    }
}
