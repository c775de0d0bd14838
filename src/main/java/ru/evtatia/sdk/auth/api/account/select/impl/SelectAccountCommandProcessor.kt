/*
 * Routes a select-account command to the executor for its concrete type and returns the Action
 * that executor produces. invoke tests the command against each of the four command types in turn
 * and delegates to the matching injected executor. Any other command type fails with an
 * IllegalStateException naming the command, so a new command type needs its own executor and
 * branch here.
 */
package ru.evtatia.sdk.auth.api.account.select.impl

import ru.evtatia.sdk.auth.api.account.select.SelectAccount
import ru.evtatia.sdk.auth.api.account.select.SelectAccount.Action
import ru.evtatia.sdk.auth.api.account.select.commands.ChooseAccountCommand
import ru.evtatia.sdk.auth.api.account.select.commands.CommandExecutor
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentCommand
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentLoginCommand
import ru.evtatia.sdk.auth.api.account.select.commands.PasswordRecoveryChooseAccountCommand
import ru.evtatia.sdk.march.Command

class SelectAccountCommandProcessor(
    private val chooseAccountCommandExecutor: CommandExecutor<Action, ChooseAccountCommand<Action>>,
    private val enrollmentCommandExecutor: CommandExecutor<Action, EnrollmentCommand<Action>>,
    private val enrollmentLoginCommandExecutor: CommandExecutor<Action, EnrollmentLoginCommand<Action>>,
    private val passwordRecoveryChooseAccountCommandExecutor: CommandExecutor<Action, PasswordRecoveryChooseAccountCommand<Action>>
) : SelectAccount.CommandProcessor {

    override suspend operator fun invoke(command: Command<*, Action>): Action {
        // The is checks see only the erased class, so each cast to the Action-typed command cannot
        // be verified at runtime; the Command<*, Action> parameter type is what fixes the action
        // type.
        @Suppress("UNCHECKED_CAST")
        return when (command) {
            is ChooseAccountCommand<*> -> chooseAccountCommandExecutor.execute(command as ChooseAccountCommand<Action>)
            is EnrollmentCommand<*> -> enrollmentCommandExecutor.execute(command as EnrollmentCommand<Action>)
            is EnrollmentLoginCommand<*> -> enrollmentLoginCommandExecutor.execute(command as EnrollmentLoginCommand<Action>)
            is PasswordRecoveryChooseAccountCommand<*> -> passwordRecoveryChooseAccountCommandExecutor.execute(command as PasswordRecoveryChooseAccountCommand<Action>)

            else -> throw IllegalStateException("can't execute command $command")
        }
    }
}
