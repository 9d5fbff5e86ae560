/*
 * Empty SqlProgram implementation that declares no members.
 */
package app.ui.tasks;

import sqlite.SqlProgram;

public final class QueryInterceptorProgram implements SqlProgram {
}
