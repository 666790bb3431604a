/* Replaces the missing framework: a transaction shared by a BLL and the DALs it hands it to. */
package com.altaza.common.base;

public interface ISession {
	void beginTransaction();

	/** Commits when commit is true, else rolls back. */
	void endTransaction(boolean commit);
}
