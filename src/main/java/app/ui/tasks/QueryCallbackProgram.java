/*
 * Empty SqlStatement implementation that declares no members.
 */
package app.ui.tasks;

import sqlite.SqlStatement;

public final class QueryCallbackProgram implements SqlStatement {
}
