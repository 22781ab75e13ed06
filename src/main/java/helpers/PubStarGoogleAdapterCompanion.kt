package helpers

/** The shrinker's companion of WeldeRoGoogleAdapter: it has no members of its own. */
class PubStarGoogleAdapterCompanion
