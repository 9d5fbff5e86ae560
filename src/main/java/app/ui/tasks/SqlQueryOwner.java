/*
 * Empty SqlDatabase implementation that declares no members.
 */
package app.ui.tasks;

import sqlite.SqlDatabase;

public final class SqlQueryOwner implements SqlDatabase {
}
