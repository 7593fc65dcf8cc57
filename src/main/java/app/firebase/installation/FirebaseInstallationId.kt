/*
 * Holds an installation id and an auth token, either of which may be null. Equality and hashing
 * use both fields, so two instances match only when both values match.
 */
package app.firebase.installation

class FirebaseInstallationId(
    private val installationId: String?,
    private val authToken: String?
) {

    fun getInstallationId(): String? {
        return installationId
    }

    fun getAuthToken(): String? {
        return authToken
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FirebaseInstallationId) {
            return false
        }
        if (installationId != other.installationId) {
            return false
        }
        if (authToken != other.authToken) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = installationId?.hashCode() ?: 0
        // Nulls hash as 0. Example: both null gives 31 * 0 + 0 = 0; an id alone gives 31 times the
        // id's hash.
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$installationId, authToken=$authToken)"
    }
}
