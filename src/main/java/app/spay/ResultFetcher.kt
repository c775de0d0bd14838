package app.spay

/**
 * @property repository репозиторий токенов
 */
class ResultFetcher(
	val repository: TokenRepository
) {

	/**
	 * Получить токен
	 */
	suspend fun fetch(): AppTokenModel? {
		// The result may be null, so callers must handle a missing token.
		return repository.getToken()
	}

}
