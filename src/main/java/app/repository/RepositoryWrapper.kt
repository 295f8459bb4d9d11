package app.repository

import app.health.dao.RecordStore

/**
 * Holds a [RecordStore] for [Repository].
 */
class RepositoryWrapper(val delegate: RecordStore) : Repository {}
