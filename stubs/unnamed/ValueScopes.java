package unnamed;

/*
 * Stand-in for the scopes of the debug-settings library that SyncSettings builds its developer
 * options with (no registry serves it). A setting keeps one value per scope.
 */
public enum ValueScopes {
    DEFAULT
}
