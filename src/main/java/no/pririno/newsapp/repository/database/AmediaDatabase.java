package no.pririno.newsapp.repository.database;

import room.RoomDatabase;

/**
 * Abstract Room database type; the generated subclass supplies the tables, open helper and DAO
 * accessors.
 */
public abstract class AmediaDatabase extends RoomDatabase {}
